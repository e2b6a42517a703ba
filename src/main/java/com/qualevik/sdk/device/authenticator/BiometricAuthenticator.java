/*
 * Adapts the androidx BiometricPrompt to Authenticator. authenticate builds a PromptInfo from
 * optional Bundle keys (title, subtitle, description, negative, allowed, confirmation), with
 * string-resource defaults, then attaches a prompt to the Fragment or FragmentActivity owner.
 * BiometricAuthCallback turns prompt events into AuthenticatorCallback calls and clears the
 * in-progress flag on error or success. The lockedOut flag, reset on each authenticate call, links
 * the error and failure handlers so that failed attempts are not reported once a lockout has been
 * seen.
 */
package com.qualevik.sdk.device.authenticator;

import static androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG;
import static androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.qualevik.sdk.device.ResourceIds;

import java.security.Signature;
import java.util.concurrent.Executor;

public class BiometricAuthenticator extends Authenticator {

	private Context context;
	private final LifecycleOwner owner;
	private BiometricPrompt biometricPrompt;
	/**
	 * Set by a lockout error on API 29 and above; while it is set, onAuthenticationFailed stays
	 * silent.
	 */
	private boolean lockedOut;

	BiometricAuthenticator(Context context, LifecycleOwner owner) {
		this.owner = owner;
		this.context = context;
	}

	private class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {

		private final AuthenticatorCallback callback;

		BiometricAuthCallback(AuthenticatorCallback callback) {
			this.callback = callback;
		}

		@Override
		public void onAuthenticationError(int errorCode, CharSequence errString) {
			super.onAuthenticationError(errorCode, errString);
			setInProgress(false);

			// Report the negative button as a user cancellation
			if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
				errorCode = BiometricPrompt.ERROR_USER_CANCELED;
			}

			callback.onError(errorCode, errString);

			// Checked after the remap above, which leaves both lockout codes unchanged.
			boolean errorIsLockout = ((errorCode == BiometricPrompt.ERROR_LOCKOUT) || (errorCode == BiometricPrompt.ERROR_LOCKOUT_PERMANENT));

			// On API 29 and above a lockout is reported twice, as onError and then
			// onAttempt(true); below that only onError is called.
			if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) && (errorIsLockout)) {
				lockedOut = true;
				callback.onAttempt(errorIsLockout);
			}

			// Always cancel at the end
			biometricPrompt.cancelAuthentication();
		}

		@Override
		public void onAuthenticationFailed() {
			super.onAuthenticationFailed();
			if (!lockedOut) {
				callback.onAttempt(false);
			}
		}

		@Override
		public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
			super.onAuthenticationSucceeded(result);
			setInProgress(false);
			callback.onSuccess();
		}
	}

	/**
	 * The resource default is resolved even when the key is present; Bundle.getString returns it
	 * for a missing key or a null value.
	 */
	private String getStringOption(Bundle options, String key, int defaultValue) {
		if (options != null) {
			return options.getString(key, context.getString(defaultValue));
		}
		return context.getString(defaultValue);
	}

	private int getIntOption(Bundle options, String key, int defaultValue) {
		if (options != null) {
			return options.getInt(key, defaultValue);
		}
		return defaultValue;
	}

	@Override
	public boolean isSupported() {
		boolean result = false;
		try {
			// Any status other than unsupported or no hardware counts as supported, so a device
			// with no enrolled biometrics still returns true.
			int status = BiometricManager.from(context).canAuthenticate(BIOMETRIC_STRONG);
			result = (status != BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED
					&& status != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE);
		} catch (Exception e) {
			// Only a missing class is handled here
			if (!(e instanceof ClassNotFoundException)) {
				throw e;
			}
			Log.i("DAON", "Missing dependency: androidx.biometric:biometric");
		}
		return result;
	}

	@Override
	public boolean hasEnrolled() {
		// Only BIOMETRIC_ERROR_NONE_ENROLLED gives false; every other status, including hardware
		// errors, gives true.
		return BiometricManager.from(context).canAuthenticate(
				BIOMETRIC_STRONG) != BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED;
	}

	@Override
	public void authenticate(Signature cryptoObject, Bundle options, AuthenticatorCallback authenticatorCallback) {

		// Rejected before lockedOut or the prompt are touched.
		if (authenticatorCallback == null) {
			throw new IllegalArgumentException();
		}

		lockedOut = false;

		// Prompt callbacks, and so the AuthenticatorCallback methods, run on the main thread.
		Executor executor = ContextCompat.getMainExecutor(context);

		if (owner == null) {
			throw new IllegalArgumentException("No Fragment or FragmentActivity provided");
		}

		if (owner instanceof Fragment) {
			biometricPrompt = new BiometricPrompt((Fragment) owner, executor, new BiometricAuthCallback(authenticatorCallback));

		} else if (owner instanceof FragmentActivity) {
			biometricPrompt = new BiometricPrompt((FragmentActivity) owner, executor, new BiometricAuthCallback(authenticatorCallback));
		}

		BiometricPrompt.CryptoObject biometricCryptoObject = null;
		if (cryptoObject != null) {
			biometricCryptoObject = new BiometricPrompt.CryptoObject(cryptoObject);
		}

		// Cleared by BiometricAuthCallback on error or success, but not on a failed attempt.
		setInProgress(true);

		BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();

		if (options != null) {
			// A missing confirmation key reads as false.
			builder.setConfirmationRequired(options.getBoolean("confirmation"));
		}

		builder.setTitle(getStringOption(options, "title", ResourceIds.string.biometric_title));
		// The negative button is set only when DEVICE_CREDENTIAL is not allowed, as
		// PromptInfo.Builder.build requires. With the default BIOMETRIC_STRONG the mask test gives
		// 0 and the button is added. BIOMETRIC_STRONG | DEVICE_CREDENTIAL gives a nonzero value,
		// so no button is added.
		if ((getIntOption(options, "allowed", BIOMETRIC_STRONG) & DEVICE_CREDENTIAL) == 0) {
			builder.setNegativeButtonText(getStringOption(options, "negative", ResourceIds.string.biometric_negative_button));
		}

		final String description = getStringOption(options, "description", ResourceIds.string.biometric_description);
		// An empty option or resource string leaves the description unset.
		if (description != null && !description.isEmpty()) {
			builder.setDescription(description);
		}

		final String subtitle = getStringOption(options, "subtitle", ResourceIds.string.biometric_subtitle);
		if (subtitle != null && !subtitle.isEmpty()) {
			builder.setSubtitle(subtitle);
		}

		// Reads the same allowed value as the negative-button test, so the button and the allowed
		// authenticators agree.
		builder.setAllowedAuthenticators(getIntOption(options, "allowed", BIOMETRIC_STRONG));

		BiometricPrompt.PromptInfo promptInfo = builder.build();

		if (biometricCryptoObject != null) {
			biometricPrompt.authenticate(promptInfo, biometricCryptoObject);
		} else {
			biometricPrompt.authenticate(promptInfo);
		}
	}

	@Override
	public void cancel() {
		// Does nothing before the first authenticate call.
		if (biometricPrompt != null) {
			biometricPrompt.cancelAuthentication();
		}
	}
}
