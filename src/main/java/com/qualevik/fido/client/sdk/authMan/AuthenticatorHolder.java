/*
 * Wraps a model authenticator so managers and records can carry it, with subclasses such as
 * SdkAuthenticatorHolder adding more data.
 */
package com.qualevik.fido.client.sdk.authMan;

import com.qualevik.fido.client.sdk.model.Authenticator;

public class AuthenticatorHolder {
    Authenticator authenticator;

    public AuthenticatorHolder(Authenticator authenticator) {
        this.authenticator = authenticator;
    }

    public Authenticator getAuthenticator() {
        return authenticator;
    }
}
