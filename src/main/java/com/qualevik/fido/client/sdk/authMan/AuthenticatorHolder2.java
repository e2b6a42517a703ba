/*
 * Wraps a single public OperationHolder entry for the given holder type.
 */
package com.qualevik.fido.client.sdk.authMan;

public class AuthenticatorHolder2<T extends AuthenticatorHolder> {
    public OperationHolder<T> entry;
}
