/*
 * Declares a registration operation driven by a paged authenticator UI. start takes a Context, an
 * authenticator group and registration parameters, then reports progress through
 * PagedRegistrationCallback. That callback learns when the paged UI is ready and how many
 * authenticators it shows. It also receives registered-authenticator data with a result code,
 * errors, and single failed attempts with extra Bundle data.
 */
package com.qualevik.fido.client.sdk.authMan;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.reg.RegisteredAuthenticator;
import com.qualevik.fido.client.sdk.ui.RegistrationPagedUIAuthenticator;

public interface PagedRegistrationOperation extends AuthOperation {
    void start(Context context, AuthenticatorGroup authenticators, RegistrationParams regParams, PagedRegistrationCallback callback);

    interface PagedRegistrationCallback {
        void onPagedUIReady(int authenticatorCount, RegistrationPagedUIAuthenticator pagedUI);
        void onRegistrationData(int resultCode, ItemList<RegisteredAuthenticator> data);
        void onError(Error error);
        void onAttemptFailed(Authenticator authenticator, Bundle extras);
    }
}
