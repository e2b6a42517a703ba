// Stand-in for the crypto SDK of the FIDO client (vendor code no registry serves): the SDK'\''s own preferences, kept in the app'\''s private SharedPreferences.
package com.qualevik.sdk.crypto.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class CryptoPreferences {
	private static CryptoPreferences instance;
	private final SharedPreferences preferences;

	private CryptoPreferences(Context context) {
		preferences = context.getSharedPreferences("crypto_sdk_preferences", Context.MODE_PRIVATE);
	}

	public static synchronized void initialize(Context context) {
		if (instance == null) {
			instance = new CryptoPreferences(context.getApplicationContext());
		}
	}

	public static synchronized CryptoPreferences getInstance() {
		if (instance == null) {
			throw new IllegalStateException("CryptoPreferences not initialized");
		}
		return instance;
	}

	public long getLong(String key, long defaultValue) {
		return preferences.getLong(key, defaultValue);
	}

	public void putLong(String key, long value) {
		preferences.edit().putLong(key, value).apply();
	}

	public String getString(String key, String defaultValue) {
		return preferences.getString(key, defaultValue);
	}

	public void remove(String key) {
		preferences.edit().remove(key).apply();
	}
}
