/*
 * Drives the framework FingerprintManager for Authenticator. authenticate makes a fresh
 * CancellationSignal, clears succeeded and starts recognition with an optional CryptoObject.
 * FingerprintAuthCallback forwards results and uses succeeded to drop errors that arrive after a
 * success. cancel fires the stored signal. probeFingerprint runs a separate throwaway
 * authentication on a worker thread with a callback that ignores everything, blocks until it has
 * started, then cancels it after 500 ms.
 */
package com.qualevik.sdk.device.authenticator;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import java.security.Signature;

public class FingerprintAuthenticator2 extends Authenticator {

	private FingerprintManager fingerprintManager;
	/**
	 * Null until authenticate runs, and null again after cancel, so a second cancel does nothing.
	 */
	private CancellationSignal cancellationSignal = null;
	private boolean succeeded = false;

	private class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {

		private final AuthenticatorCallback callback;

		FingerprintAuthCallback(AuthenticatorCallback callback) {
			this.callback = callback;
		}

		@Override
		public void onAuthenticationError(int errorCode, CharSequence errString) {
			// Ignore error messages after a successful authentication
			if (succeeded) {
				// Returning here also leaves inProgress as the success handler set it.
				return;
			}

			setInProgress(false);
			if (callback != null) {
				callback.onError(errorCode, errString);
			}
		}

		@Override
		public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
			succeeded = true;
			setInProgress(false);
			if (callback != null) {
				callback.onSuccess();
			}
		}

		/*
		 * Fingerprint was not identified.
		 */
		@Override
		public void onAuthenticationFailed() {
			if (callback != null) {
				// A failed match does not end the attempt, so inProgress stays true.
				callback.onAttempt(false);
			}
		}
	}

	@Override
	public boolean hasEnrolled() {
		return (fingerprintManager != null) && fingerprintManager.hasEnrolledFingerprints();
	}

	/**
	 * Fingerprint authentication implementation
	 * 
	 * @param context
	 *            Android application context
	 */
	public FingerprintAuthenticator2(Context context) {
		// May be null where the service is absent. isSupported and hasEnrolled then return false,
		// and authenticate lands in its catch block.
		fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
	}

	@Override
	public boolean isSupported() {
		return (fingerprintManager != null) && fingerprintManager.isHardwareDetected();
	}

	@Override
	public void authenticate(Signature signature, Bundle options, AuthenticatorCallback authenticatorCallback) {

		// Each call replaces the signal, so cancel affects only the latest attempt.
		cancellationSignal = new CancellationSignal();
		succeeded = false;

		FingerprintManager.CryptoObject cryptoObject = null;
		if (signature != null) {
			cryptoObject = new FingerprintManager.CryptoObject(signature);
		}

		setInProgress(true);
		try {
			fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, new FingerprintAuthCallback(authenticatorCallback), null);
		} catch (Exception e) {
			// Cleared before the callback, as in FingerprintAuthCallback, so a retry from onError
			// keeps its own flag.
			setInProgress(false);
			if (authenticatorCallback != null) {
				// A synchronous failure is reported as unable-to-process.
				authenticatorCallback.onError(FingerprintManager.FINGERPRINT_ERROR_UNABLE_TO_PROCESS, e.getLocalizedMessage());
			}
		}
	}

	@Override
	public void cancel() {
		if (cancellationSignal != null) {
			cancellationSignal.cancel();
			cancellationSignal = null;
		}
	}

	/**
	 * Blocks the caller until the worker has called authenticate, then for 500 ms more. It returns
	 * at once when the service is absent and passes on an interruption from the wait or the sleep.
	 */
	public static void probeFingerprint(Context context, Signature signature) throws InterruptedException {
		FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
		if (fingerprintManager == null) {
			return;
		}

		FingerprintManager.CryptoObject cryptoObject = null;
		if (signature != null) {
			cryptoObject = new FingerprintManager.CryptoObject(signature);
		}

		CancellationSignal cs = new CancellationSignal();

		final Object lock = new Object();

		final FingerprintManager.CryptoObject theCryptoObject = cryptoObject;

		// The worker prepares its own Looper, so the calling thread needs none.
		Thread thread = new Thread(() -> authenticateOnLooper(fingerprintManager, theCryptoObject, cs, lock));
		synchronized (lock) {
			// Started while holding the lock so the worker cannot notify before this thread waits.
			thread.start();
			lock.wait();
		}

		// Wait 500ms before cancelling
		Thread.sleep(500);

		cs.cancel();
	}

	private static void authenticateOnLooper(FingerprintManager fingerprintManager, FingerprintManager.CryptoObject cryptoObject, CancellationSignal cs, Object lock) {
		// The default Handler needs a Looper on this thread
		Looper.prepare();

		try {
			// new Handler() binds to the Looper prepared just above on this worker thread.
			fingerprintManager.authenticate(cryptoObject, cs, 0, new IgnoringFingerprintCallback(), new Handler());
		} finally {
			synchronized (lock) {
				// Notifying in finally wakes the caller even if authenticate throws; otherwise the
				// caller would wait forever.
				lock.notifyAll();
			}
		}
	}

}
