/*
 * Pairs a model authenticator with an ADoS SDK authenticator and returns the latter with its ADoS
 * type, so callers need no cast.
 */
package com.qualevik.fido.client.sdk.authMan;

import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.sdk.ados.authenticator.AdosAuthenticator;

public class AdosAuthenticatorHolder extends SdkAuthenticatorHolder {

    public AdosAuthenticatorHolder(Authenticator authenticator, AdosAuthenticator adosAuthenticator) {
        super(authenticator, adosAuthenticator);
    }

    @Override
    public AdosAuthenticator getSdkAuthenticator() {
        return (AdosAuthenticator)super.getSdkAuthenticator();
    }
}
