package com.qualevik.sdk.ados.authenticator;

import android.os.Bundle;

import com.qualevik.sdk.authenticator.DynamicAuthenticator;

/**
 * Adds server-side failure callbacks to the dynamic authenticator contract.
 */
public interface AdosAuthenticator extends DynamicAuthenticator {

    /**
     * Signals to the Authenticator that server side authentication failed.
     * @param bundle the authentication parameters bundle
     */
    public void onUserAuthenticationFailed(Bundle bundle) throws Exception;

    /**
     * Signals to the Authenticator that server side authentication failed.
     * @param userId the user identifier
     * @param bundle the authentication parameters bundle
     */
    public void onUserAuthenticationFailed(String userId, Bundle bundle) throws Exception;
}
