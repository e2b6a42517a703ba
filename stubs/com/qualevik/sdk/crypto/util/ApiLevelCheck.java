// Stand-in for the crypto SDK of the FIDO client (vendor code no registry serves): Android API level checks (key store from API 18, KeyGenParameterSpec and KeyProperties from 23, key attestation from 24).
package com.qualevik.sdk.crypto.util;

import android.os.Build;

public final class ApiLevelCheck {
	private ApiLevelCheck() {
	}

	public static boolean isKeystoreSupported() {
		return Build.VERSION.SDK_INT >= 18;
	}

	public static boolean isAtLeastMarshmallow() {
		return Build.VERSION.SDK_INT >= 23;
	}

	public static boolean isApiLevelSupported() {
		return isAtLeastMarshmallow();
	}

	public static boolean supportsKeyGenParameterSpec() {
		return isAtLeastMarshmallow();
	}

	public static boolean isAtLeastNougat() {
		return Build.VERSION.SDK_INT >= 24;
	}

	public static boolean supportsKeyAttestation() {
		return isAtLeastNougat();
	}

	public static boolean isAttestationSupported() {
		return isAtLeastNougat();
	}
}
