/*
 * Receives notice that an authenticator source's retry counter changed.
 */
package com.qualevik.fido.client.sdk.auth;

import com.qualevik.fido.client.sdk.authMan.AuthenticatorSource;

public interface RetryCounterListener {

	void onRetryCounterChanged(AuthenticatorSource source);

}
