package com.qualevik.sdk.device.authenticator;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.qualevik.sdk.device.util.DeviceInfo;

/**
 * Picks the first supported authenticator for the API level that DeviceInfo reports.
 */
public abstract class AuthenticatorFactory2 {

	/**
	 * Create a biometric implementation for user presence assertion
	 *
	 * @param owner fragment or activity hosting the authentication dialog
	 * @return biometric implementation for user presence assertion
	 */
	public static Authenticator create(FragmentActivity owner) {
		return create(owner, owner);
	}

	/**
	 * Create a biometric implementation for user presence assertion
	 * 
	 * @param owner
	 *            fragment or activity hosting the authentication dialog
	 * @param context
	 *            Android Context
	 * @return biometric implementation for user presence assertion
	 */
	public static Authenticator create(Context context, LifecycleOwner owner) {
		// Stays null when the context is null or the API level is neither 1 nor 2.
		Authenticator theImplementation = null;

		if (context != null) {
			try {
				// 1 selects the framework FingerprintManager path and 2 the androidx
				// BiometricPrompt path.
				switch (DeviceInfo.getAPI()) {

				case 1:
					theImplementation = new FingerprintAuthenticator2(context);
					break;

				case 2:
					theImplementation = new BiometricAuthenticator(context, owner);
					break;
				}

				if (theImplementation != null) {
					if (!theImplementation.isSupported()) {
						// Check if we have a Samsung SDK
						Class.forName("com.samsung.android.sdk.pass.SpassFingerprint");
						// Proceed to use Samsung SDK if supported
						theImplementation = new SamsungAuthenticator(context);
					}

					if (theImplementation.isSupported()) {
						return theImplementation;
					}
				}
			} catch (Exception e) {
				DeviceInfo.log(e.getMessage());
			}
		}


		// Can be a built but unsupported implementation, so callers still need to check
		// isSupported().
		return theImplementation;
	}
}
