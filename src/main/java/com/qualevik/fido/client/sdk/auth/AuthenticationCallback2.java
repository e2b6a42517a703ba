/*
 * Combines the external UAF authentication callback, authentication listener and user lock warning
 * listener, and adds a notification that authentication is ready.
 */
package com.qualevik.fido.client.sdk.auth;

import com.qualevik.fido.client.sdk.core.IAuthenticationListener;
import com.qualevik.fido.client.sdk.core.IExternalUafAuthenticationCallback;
import com.qualevik.fido.client.sdk.core.IUserLockWarningListener;

public interface AuthenticationCallback2 extends IExternalUafAuthenticationCallback,
        IAuthenticationListener, IUserLockWarningListener {

	void onAuthenticationReady();
}
