package com.qualevik.sdk.device.authenticator;

/**
 * Receives the result of one authenticate call; onAttempt may arrive several times before
 * onSuccess or onError.
 */
public interface AuthenticatorCallback {

	/**
	 * Authentication is successful
	 */
	void onSuccess();

	/**
	 * Authentication was not successful
	 *
	 * @param errorCode
	 * @param errorMessage
	 */
	void onError(int errorCode, CharSequence errorMessage);

	/**
	 * Authentication attempt error reported
	 *
	 * @param lockout if the device is locked
	 */
	void onAttempt(boolean lockout);
}
