/*
 * Pairs an authenticator source with a request of type T; the request is fixed at construction,
 * while the handler can be replaced later through setHandler.
 */
package com.qualevik.fido.client.sdk.authMan;

public class OperationHolder<T extends AuthenticatorHolder> {
    private AuthenticatorSource handler;
    private T request;

    public T getRequest() {
        return request;
    }

    public void setHandler(AuthenticatorSource handler) {
        this.handler = handler;
    }

    public OperationHolder(AuthenticatorSource handler, T request) {
        this.handler = handler;
        this.request = request;
    }

    public AuthenticatorSource getHandler() {
        return handler;
    }
}
