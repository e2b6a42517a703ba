/*
 * Extends AuthenticationState with registration-specific data: the app's callbacks, an index for
 * the authenticator set, and two flags.
 */
package com.qualevik.fido.client.sdk.authMan;

import com.qualevik.fido.client.sdk.model.RegistrationRequest;
import com.qualevik.fido.client.sdk.reg.RegisteredAuthenticator;

public class RegistrationParams extends AuthenticationState<RegisteredAuthenticator, RegistrationRequest> {

    public RegistrationParams() {
    }

    /**
     * The copy shares the same callbacks object but does not copy stateIndex, which stays at its
     * default 0 until the caller sets it.
     */
    public RegistrationParams(RegistrationParams regParams) {
        super(regParams);
        this.callbacks = regParams.callbacks;
        this.adosAllowed = regParams.adosAllowed;
        this.strictChallenge = regParams.strictChallenge;
    }

    public RegistrationCallbacks callbacks;
    /** Index of this params' authenticator set, passed back in the register tasks' callbacks. */
    public int stateIndex;
    public boolean adosAllowed;
    public boolean strictChallenge;

}
