/*
 * Implements IXAAuthenticationHandler with empty bodies for all three callbacks, so attempts,
 * failures and completed assertions are discarded.
 */
package com.qualevik.sdk.device;

public class IXASignCallback implements IXAAuthenticationHandler {

	public IXASignCallback() {
	}

	@Override
	public void onAuthenticationAttempt(int remaining, boolean ignored) {
		// Not used
	}

	@Override
	public void onAuthenticationFailed(int errorCode, CharSequence errorMessage) {
		// Not used
	}

	@Override
	public void onAuthenticationComplete(byte[] assertion) {
		// Not used
	}
}
