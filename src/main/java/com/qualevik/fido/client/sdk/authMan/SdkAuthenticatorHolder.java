/*
 * Adds the matching SDK authenticator to the model authenticator held by the base class;
 * subclasses narrow its type, as AdosAuthenticatorHolder does.
 */
package com.qualevik.fido.client.sdk.authMan;

import com.qualevik.sdk.authenticator.Authenticator;

public class SdkAuthenticatorHolder extends AuthenticatorHolder {
    private Authenticator sdkAuthenticator;

    public SdkAuthenticatorHolder(com.qualevik.fido.client.sdk.model.Authenticator authenticator, Authenticator sdkAuthenticator) {
        super(authenticator);
        this.sdkAuthenticator = sdkAuthenticator;
    }

    public Authenticator getSdkAuthenticator() {
        return sdkAuthenticator;
    }
}
