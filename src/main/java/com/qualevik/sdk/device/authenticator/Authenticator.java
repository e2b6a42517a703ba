package com.qualevik.sdk.device.authenticator;

import android.os.Bundle;

import java.security.Signature;

/**
 * Base for the device biometric back ends; subclasses keep the in-progress flag current from their
 * own callbacks.
 */
public abstract class Authenticator {

	/**
	 * Set by subclasses when a prompt starts and cleared on success or error, so callers can avoid
	 * starting a second authentication.
	 */
	private boolean inProgress = false;

	/**
	 * Gets whether an authentication is in progress
	 * 
	 * @return true if an authentication is in progress, false otherwise
	 */
	public boolean isInProgress() {
		return inProgress;
	}

	/**
	 * Signals the authentication has started or stopped
	 * 
	 * @param inProgress
	 */
	void setInProgress(boolean inProgress) {
		this.inProgress = inProgress;
	}

	/**
	 * Check hardware support
	 * 
	 * @return true if the implementation is supported by the device
	 */
	public abstract boolean isSupported();

	/**
	 * Check if the device has enrolled fingers
	 *
	 * @return true if the device has enrolled fingers
	 */
	public abstract boolean hasEnrolled();


	/**
	 * Starts the authentication process
	 *
	 * @param cryptoObject
	 * @param options
	 * @param authenticatorCallback
	 */
	public abstract void authenticate(Signature cryptoObject, Bundle options, AuthenticatorCallback authenticatorCallback);

	/**
	 * Cancel an authentication attempt
	 */
	public abstract void cancel();
}
