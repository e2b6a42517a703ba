/*
 * Adapts one of two app registration callbacks to the full set of listener interfaces that the
 * registration flow calls, forwarding each call to a stored delegate. Which delegates are filled
 * depends on the constructor. A plain callback fills only the chooser and completion/failure
 * slots, while an Ex callback fills all five. Each method checks its delegate for null and, when
 * it is absent, writes a verbose log line instead of throwing. As a result, the flow can call any
 * method whichever callback type the app supplied.
 */
package com.qualevik.fido.client.sdk.authMan;

import android.os.Bundle;

import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.IAuthenticationListener;
import com.qualevik.fido.client.sdk.core.IChooseAuthenticator;
import com.qualevik.fido.client.sdk.core.IChooseAuthenticatorCallback;
import com.qualevik.fido.client.sdk.core.IExternalUafRegistrationCallback;
import com.qualevik.fido.client.sdk.core.IServerDataAuthenticate;
import com.qualevik.fido.client.sdk.core.IServerDataAuthenticateCallback;
import com.qualevik.fido.client.sdk.core.IUafRegistrationCallback;
import com.qualevik.fido.client.sdk.core.IUafRegistrationExCallback;
import com.qualevik.fido.client.sdk.core.IUserLockWarningListener;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.ui.PagedUIAuthenticators;
import com.qualevik.sdk.crypto.log.LogUtils;

public class RegistrationCallbacks implements IExternalUafRegistrationCallback, IChooseAuthenticator, IServerDataAuthenticate, IAuthenticationListener, IUserLockWarningListener {
    /**
     * Receives both authenticator choice requests and the paged UI list; both constructors set it.
     */
    private IChooseAuthenticator authenticatorChooser;
    private IExternalUafRegistrationCallback registrationCallback;
    private IAuthenticationListener authenticationListener;
    /**
     * Set only by the Ex constructor; when it is null, onServerData logs and drops the JSON.
     */
    private IServerDataAuthenticate serverDataAuthenticate;
    private IUserLockWarningListener userLockWarningListener;

    /**
     * With a plain callback, attempt-failure, server-data and lock-warning calls have no delegate,
     * so they are only logged.
     */
    public RegistrationCallbacks(IUafRegistrationCallback uafRegistrationCallback) {
        this.authenticatorChooser = uafRegistrationCallback;
        this.registrationCallback = uafRegistrationCallback;
    }

    /**
     * The same Ex object fills all five delegate fields, so its type must extend every listener
     * interface for these assignments to compile.
     */
    public RegistrationCallbacks(IUafRegistrationExCallback uafRegistrationExCallback) {
        this.authenticatorChooser = uafRegistrationExCallback;
        this.registrationCallback = uafRegistrationExCallback;
        this.serverDataAuthenticate = uafRegistrationExCallback;
        this.authenticationListener = uafRegistrationExCallback;
        this.userLockWarningListener = uafRegistrationExCallback;
    }

    @Override
    public void chooseAuthenticator(Authenticator[][] authenticators, IChooseAuthenticatorCallback chooseAuthenticatorCallback) {
        if (this.authenticatorChooser != null) {
            this.authenticatorChooser.chooseAuthenticator(authenticators, chooseAuthenticatorCallback);
        } else {
            LogUtils.INSTANCE.logVerbose(null, "RegistrationCallbacks", "chooseAuthenticator: chooseAuthenticator is null");
        }
    }

    @Override
    public void onAuthenticationAttemptFailed(Authenticator authenticator, Bundle extras) {
        if (this.authenticationListener != null) {
            this.authenticationListener.onAuthenticationAttemptFailed(authenticator, extras);
        } else {
            LogUtils.INSTANCE.logVerbose(null, "RegistrationCallbacks", "onAuthenticationAttemptFailed: authenticationListener is null");
        }
    }

    @Override
    public void onPagedUIAuthenticatorsReady(PagedUIAuthenticators authenticators) {
        if (this.authenticatorChooser != null) {
            this.authenticatorChooser.onPagedUIAuthenticatorsReady(authenticators);
        } else {
            LogUtils.INSTANCE.logVerbose(null, "RegistrationCallbacks", "onPagedUIAuthenticatorsReady: chooseAuthenticator is null");
        }
    }

    @Override
    public void onServerData(String serverDataJson, IServerDataAuthenticateCallback iServerDataAuthenticateCallback) {
        if (this.serverDataAuthenticate != null) {
            this.serverDataAuthenticate.onServerData(serverDataJson, iServerDataAuthenticateCallback);
        } else {
            LogUtils.INSTANCE.logVerbose(null, "RegistrationCallbacks", "onServerData: adosAuthenticate is null");
        }
    }

    @Override
    public void onUafRegistrationComplete(String regData) {
        if (this.registrationCallback != null) {
            this.registrationCallback.onUafRegistrationComplete(regData);
        } else {
            LogUtils.INSTANCE.logVerbose(null, "RegistrationCallbacks", "onUafRegistrationComplete: uafRegistration is null");
        }
    }

    @Override
    public void onUafRegistrationFailed(Error error) {
        if (this.registrationCallback != null) {
            this.registrationCallback.onUafRegistrationFailed(error);
        } else {
            LogUtils.INSTANCE.logVerbose(null, "RegistrationCallbacks", "onUafRegistrationFailed: uafRegistration is null");
        }
    }

    @Override
    public void onUserLockWarning() {
        if (this.userLockWarningListener != null) {
            this.userLockWarningListener.onUserLockWarning();
        } else {
            LogUtils.INSTANCE.logVerbose(null, "RegistrationCallbacks", "onUserLockWarning: userLockWarningListener is null");
        }
    }

}
