/*
 * Discards every FingerprintManager callback, including help messages, so the short throwaway
 * authentication that probeFingerprint starts and cancels produces no reaction.
 */
package com.qualevik.sdk.device.authenticator;

import android.hardware.fingerprint.FingerprintManager;

class IgnoringFingerprintCallback extends FingerprintManager.AuthenticationCallback {

	@Override
	public void onAuthenticationError(int errorCode, CharSequence errString) {
		// Ignore
	}

	@Override
	public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
		// Ignore
	}

	@Override
	public void onAuthenticationFailed() {
		// Ignore
	}

	@Override
	public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
		// Ignore
	}
}
