/*
 * A PagedUIAuthenticator for authentication that supplies capture controllers in two ways. It
 * either looks up the controller already active for an instance id, or asks the SDK authenticator
 * for a new authentication controller built from the stored key infos, bundle and callback.
 */
package com.qualevik.fido.client.sdk.ui;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.fido.client.sdk.authMan.AuthenticatorGroup;
import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.sdk.authenticator.controller.CaptureControllerProtocol;

public class AuthenticationPagedUIAuthenticator extends PagedUIAuthenticator {

    /**
     * Kept from construction and passed unchanged to each request for a fresh controller.
     */
    Authenticator.KeyInfo[] keyInfos;

    public AuthenticationPagedUIAuthenticator(
            com.qualevik.fido.client.sdk.model.Authenticator iUIAuthenticator,
            com.qualevik.sdk.authenticator.Authenticator sdkAuthenticator,
            Bundle bundle,
            Authenticator.AuthenticatorCallback callback,
            AuthenticatorGroup authenticatorGroup,
            String[] usernames,
            Authenticator.KeyInfo[] keyInfos) {

        super(iUIAuthenticator, sdkAuthenticator, bundle, callback, authenticatorGroup, usernames);
        this.keyInfos = keyInfos;
    }

    @Override
    protected CaptureControllerProtocol getControllerWithInstanceId(Context context, String instanceId) throws Exception {

        // Goes through the SDK's static Instance lookup, so no new controller is created here.
        return com.qualevik.sdk.authenticator.Authenticator.Instance.getActiveController(context, instanceId);
    }

    @Override
    protected CaptureControllerProtocol getFreshController() throws Exception {

        // Uses the inherited sdkAuthenticator, bundle and callback fields together with keyInfos.
        return sdkAuthenticator.getAuthenticationController(keyInfos, bundle, callback);
    }

}
