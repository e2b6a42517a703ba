/*
 * Base for the two deregistration handlers. It holds the Context given at construction and the
 * AuthenticatorSource that onRetryCounterChanged supplies. Subclasses read that source through
 * getAuthManager to find the ASM or client they target, so it has to be set before their start
 * method runs.
 */
package com.qualevik.fido.client.sdk.dereg;

import android.content.Context;

import com.qualevik.fido.client.sdk.auth.RetryCounterListener;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorSource;
import com.qualevik.fido.client.sdk.authMan.RegistrationOperation;

public abstract class AbstractDeregistrationHandler implements RegistrationOperation, RetryCounterListener {

    public AbstractDeregistrationHandler(Context context) {
        this.context = context;
    }

    protected final Context context;

    AuthenticatorSource authManager;

    public AuthenticatorSource getAuthManager() {
        return authManager;
    }

    @Override
    public void onRetryCounterChanged(AuthenticatorSource authMan) {
        this.authManager = authMan;

    }
}
