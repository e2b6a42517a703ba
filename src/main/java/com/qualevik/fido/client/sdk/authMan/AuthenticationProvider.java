/*
 * Declares an operation that starts authentication for one authenticator group and session. It
 * reports back through a nested listener: item lists or paged UI authenticators tagged with an int
 * state, errors, failed attempts with an extra Bundle, and a user lock warning.
 */
package com.qualevik.fido.client.sdk.authMan;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.fido.client.sdk.auth.SessionState;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.ui.AuthenticationPagedUIAuthenticator;

public interface AuthenticationProvider extends AuthOperation {
    void startAuthentication(Context context, AuthenticatorGroup group, AuthenticationSession options, AuthenticationListener callback);

    interface AuthenticationListener {
        void onAuthenticatorsReady(int state, ItemList<SessionState> items);
        void onPagedAuthenticators(int state, AuthenticationPagedUIAuthenticator authenticators);
        void onError(com.qualevik.fido.client.sdk.core.Error error);
        void onAttemptFailed(Authenticator source, Bundle extra);
        void userLockWarning();
    }
}
