/*
 * Serves SDK settings from three sources in priority order: the app's default shared preferences,
 * a private preferences file for the SDK, and remote configuration when SdkState reports a data
 * store. A value found in the default preferences is moved into the SDK file and deleted from the
 * default one. A remote value is copied into the SDK file, so later reads are answered from that
 * file. initialize must run before instance() is used, and every put and remove also clears the
 * default-preferences copy so it cannot shadow the new value.
 */
package com.qualevik.fido.client.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import androidx.preference.PreferenceManager;

import com.qualevik.fido.client.sdk.core.impl.SdkState;

import java.util.Map;

public class SDKPreferences {

	private static SDKPreferences instance = null;
	private static final DataStoreHelper2 remoteConfig = new DataStoreHelper2();

	private final SharedPreferences defaultPrefs;
	private final SharedPreferences sdkPrefs;
	public static final String PREFS_DAON_FIDO_SDK = "PREFS_DAON_FidoSDK";

	public static void initialize(Context context) {
		initialize(context, 0);
	}

	/**
	 * Loading preferences reads from disk, so StrictMode allows disk reads on this thread only
	 * during setup, and the previous policy is restored in finally even if loading throws. A
	 * positive defaultRes loads that resource's default values into the default preferences, and a
	 * second call keeps the first instance rather than rebuilding it.
	 */
	public static void initialize(Context context, int defaultRes) {
		StrictMode.ThreadPolicy oldThreadPolicy = StrictMode.allowThreadDiskReads();
		try {
			if(defaultRes > 0) {
				PreferenceManager.setDefaultValues(context, defaultRes, false);
			}
			if (instance == null) {
				instance = new SDKPreferences(context);
			}
		} finally {
			StrictMode.setThreadPolicy(oldThreadPolicy);
		}
	}
	
	private SDKPreferences(Context context) {
		this.defaultPrefs = PreferenceManager.getDefaultSharedPreferences(context);
		this.sdkPrefs = context.getSharedPreferences(PREFS_DAON_FIDO_SDK, Context.MODE_PRIVATE);
	}
	
	private void removeFromDefaultPrefs(Context context, String key) {
		if(this.defaultPrefs.contains(key)) {
			SharedPreferences.Editor editor = this.defaultPrefs.edit();
			editor.remove(key);
			editor.apply();
		}		
	}
	
	public static SDKPreferences instance() {
		if (instance == null) {
			throw new IllegalStateException("initialize() not called!");
		}
		return instance;
	}

	/**
	 * A key missing from every source yields Boolean.FALSE, so callers cannot tell absence from a
	 * stored false.
	 */
	public Boolean getBoolean(final Context context, final String key) throws InterruptedException {
		if (defaultPrefs.contains(key)) {
			final Boolean value = defaultPrefs.getBoolean(key, false);
			putBoolean(context, key, value);
			removeFromDefaultPrefs(context, key);
			return value;
		} else if (sdkPrefs.contains(key)) {
			return sdkPrefs.getBoolean(key, false);
		} else if(SdkState.getInstance().hasDataStore()){
			if(remoteConfig.containsBoolean(key)){
				final Boolean value = remoteConfig.readBoolean(key);
				putBoolean(context, key, value);
				return value;
			}
		}

		return Boolean.FALSE;
	}
	
	public int getInt(final Context context, final String key) throws InterruptedException {
		if(defaultPrefs.contains(key)) {
			final int value = defaultPrefs.getInt(key, 0);
			putInt(context, key, value);
			removeFromDefaultPrefs(context, key);
			return value;
		} else if(sdkPrefs.contains(key)) {
			return sdkPrefs.getInt(key, 0);
		} else if(SdkState.getInstance().hasDataStore()){
			// A remote value of -1 is taken as absent, so the method falls through to 0 and
			// nothing is cached.
			final int value = remoteConfig.readInt(key);
			if(value != -1){
				putInt(context, key, value);
				return value;
			}
		}

		return 0;
	}
	
	public String getString(final Context context, final String key) {
		if(defaultPrefs.contains(key)) {
			final String value = defaultPrefs.getString(key, null);
			putString(context, key, value);
			removeFromDefaultPrefs(context, key);
			return value;
		} else if(sdkPrefs.contains(key)) {
			return sdkPrefs.getString(key, null);
		} else if(SdkState.getInstance().hasDataStore()){
			String value = remoteConfig.readString(key);
			if(value != null){
				putString(context, key, value);
				return value;
			}
		}

		return null;
	}
	
	/**
	 * Removing the default-preferences entry first means the next get finds this value in the SDK
	 * file instead of migrating an older default over it.
	 */
	public void putBoolean(Context context, String key, Boolean value) {
		removeFromDefaultPrefs(context, key);
		SharedPreferences.Editor editor = this.sdkPrefs.edit();
		editor.putBoolean(key, value);
		editor.apply();		
	}
	
	public void putInt(Context context, String key, int value) {
		removeFromDefaultPrefs(context, key);
		SharedPreferences.Editor editor = this.sdkPrefs.edit();
		editor.putInt(key, value);
		editor.apply();		
	}
	
	public void putString(Context context, String key, String value) {
		removeFromDefaultPrefs(context, key);
		SharedPreferences.Editor editor = this.sdkPrefs.edit();
		editor.putString(key, value);
		editor.apply();		
	}
	
	public void remove(Context context, String key) {
		removeFromDefaultPrefs(context, key);
		if(sdkPrefs.contains(key)) {
			SharedPreferences.Editor editor = this.sdkPrefs.edit();
			editor.remove(key);
			editor.apply();
		}	
	}

	/**
	 * Keys in both stores are removed by plain suffix match; for example, postfix "_x" removes
	 * "a_x" but not "a_xy". The two files are edited and applied separately.
	 */
	public void removeKeysWithPostfix(Context context, String postfix) {
		Map<String, ?> defaultPreferences = defaultPrefs.getAll();
		SharedPreferences.Editor defaultPrefsEditor = this.defaultPrefs.edit();

		for(String key : defaultPreferences.keySet()) {
			if(key.endsWith(postfix)) {
				defaultPrefsEditor.remove(key);
			}
		}

		defaultPrefsEditor.apply();

		Map<String, ?> sdkPreferences = sdkPrefs.getAll();
		SharedPreferences.Editor sdkPrefsEditor = this.sdkPrefs.edit();

		for(String key : sdkPreferences.keySet()) {
			if(key.endsWith(postfix)) {
				sdkPrefsEditor.remove(key);
			}
		}

		sdkPrefsEditor.apply();
	}
}
