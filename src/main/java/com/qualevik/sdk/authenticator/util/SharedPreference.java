/*
 * Key-value settings store that combines the app's default preferences, optionally seeded from an
 * XML resource, with a private preferences file owned by the SDK. The static initialize must run
 * before instance(). Each getter first looks in the default preferences and, on a hit, moves the
 * value into the SDK file and deletes the default entry. It then checks the SDK file, and finally,
 * once setHasDataStore() has been called, the data store helper, copying any value found there
 * into the SDK file. Every write goes to the SDK file and removes the matching default entry, so
 * each key ends up living in one place. Bundles are stored flat, one string entry per
 * "<key>.<name>".
 */
package com.qualevik.sdk.authenticator.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.StrictMode.ThreadPolicy;
import android.preference.PreferenceManager;

import java.util.Map;

public class SharedPreference {

    public static final String PREFS_DAON_AUTH_SDK = "PREFS_DAON_AuthSDK";

    private static final DataStoreHelper dataStore = new DataStoreHelper();
    /**
     * Static fallback source, consulted by the getters only after setHasDataStore() sets this
     * flag; nothing here clears the flag.
     */
    private static boolean dataStoreAvailable = false;

    private final SharedPreferences defaultPreferences;
    private final SharedPreferences sdkPreferences;

    private static SharedPreference sharedInstance = null;

    public static void initialize(Context context) {
        initialize(context, 0);
    }

    public static void initialize(Context context, int resId){
        // Creating the preferences reads from disk, so StrictMode disk reads are allowed for this
        // block and the caller's thread policy is restored in the finally block, even if setup
        // throws.
        ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
        try {
            if (resId > 0) {
                // With readAgain false, the defaults from the resource are applied only on the
                // first such call for this app; later calls do not overwrite values the user has
                // changed.
                PreferenceManager.setDefaultValues(context, resId, false);
            }
            // Only the first call creates the instance, so a later call with a different context
            // only applies resource defaults.
            if (sharedInstance == null) {
                sharedInstance = new SharedPreference(context);
            }
        }
        finally {
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    private SharedPreference(Context context) {
        this.defaultPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.sdkPreferences = context.getSharedPreferences(PREFS_DAON_AUTH_SDK, Context.MODE_PRIVATE);
    }

    /**
     * Matching uses a plain prefix test, so the key "a" also collects entries such as "ab.x",
     * which is stored as "x".
     */
    private Bundle readDefaultBundle(Context context, String key) {
        Bundle bundle = new Bundle();
        Map<String, ?> values = defaultPreferences.getAll();
        for(String k : values.keySet()) {
            if(k.startsWith(key)){
                // Entries are stored as "<key>.<name>"; skip the key and the separator.
                bundle.putString(k.substring(key.length() + 1),
                        defaultPreferences.getString(k, ""));
            }
        }
        return bundle;
    }

    private void clearDefaultPrefix(Context context, String key) {
        Editor editor = defaultPreferences.edit();
        Map<String, ?> values = defaultPreferences.getAll();
        for(String k : values.keySet()) {
            if(k.startsWith(key)){
                editor.remove(k);
            }
        }
        editor.apply();
    }

    private void removeDefault(Context context, String key) {
        if(defaultPreferences.contains(key)) {
            Editor editor = defaultPreferences.edit();
            editor.remove(key);
            editor.apply();
        }
    }

    /**
     * Throws rather than creating the instance lazily, because creating it needs a Context.
     */
    public static SharedPreference instance() {
        SharedPreference instance = sharedInstance;
        if (instance != null)
            return instance;
        throw new IllegalStateException("initialize() not called!");
    }

    public static void setHasDataStore() {
        dataStoreAvailable = true;
    }

    /**
     * Removes each named sub-entry of a bundle from both stores. When items is null, both editors
     * are applied with no changes.
     */
    public void clearKeysFromBundle(Context context, String key, String[] items) {
        Editor editor = sdkPreferences.edit();
        if (items != null)
            for (String k : items) editor.remove(key + "." + k);
        editor.apply();
        editor = defaultPreferences.edit();
        if (items != null)
            for (String k : items) editor.remove(key + "." + k);
        editor.apply();
    }

    /**
     * A value found in the default preferences is copied into the SDK file before the default
     * entry is removed, so later reads take the second branch. Returns FALSE when no source holds
     * the key.
     */
    public Boolean getBoolean(Context context, String key) throws InterruptedException {
        if (defaultPreferences.contains(key)) {
            boolean value = defaultPreferences.getBoolean(key, false);
            putBoolean(context, key, value);
            removeDefault(context, key);
            return value;
        }
        if (sdkPreferences.contains(key))
            return sdkPreferences.getBoolean(key, false);
        // A value found in the data store is written into the SDK file, so the data store is
        // consulted only once per key.
        if (dataStoreAvailable) {
            boolean value;
            if (dataStore.hasBoolean(key)) {
                value = dataStore.getBoolean(key);
                putBoolean(context, key, value);
                return value;
            }
        }
        return Boolean.FALSE;
    }

    /**
     * If any entries exist under the prefix in the default preferences, the whole bundle is
     * migrated into the SDK file. Otherwise the bundle is rebuilt from the SDK file, which is
     * empty when the key is unknown.
     */
    public Bundle getBundle(Context context, String key) {
        Bundle bundle = readDefaultBundle(context, key);
        if (bundle.size() > 0) {
            setBundle(context, key, bundle);
            clearDefaultPrefix(context, key);
            return bundle;
        }
        bundle = new Bundle();
        Map<String, ?> values = sdkPreferences.getAll();
        for(String k : values.keySet()) if (k.startsWith(key)) bundle.putString(k.substring(key.length() + 1), sdkPreferences.getString(k, ""));
        return bundle;
    }

    public int getInt(Context context, String key) {
        if(defaultPreferences.contains(key)) {
            int value = defaultPreferences.getInt(key, 0);
            putInt(context, key, value);
            removeDefault(context, key);
            return value;
        }
        else if(sdkPreferences.contains(key)) {
            return sdkPreferences.getInt(key, 0);
        }
        else if (dataStoreAvailable) {
            int value = dataStore.getInt(key);
            // The helper's -1 result is treated as absent, so a stored -1 falls through to the
            // default of 0.
            if (value != -1) {
                putInt(context, key, value);
                return value;
            }
        }
        return 0;
    }

    /**
     * Returns null when no source holds the key; in the data store branch a null from the helper
     * is likewise treated as absent.
     */
    public String getString(Context context, String key) {
        if (defaultPreferences.contains(key)){
            String value = defaultPreferences.getString(key, null);
            putString(context, key, value);
            removeDefault(context, key);
            return value;
        }

        if (sdkPreferences.contains(key))
            return sdkPreferences.getString(key, null);

        if (dataStoreAvailable) {
            String value = dataStore.getString(key);
            if (value != null) {
                putString(context, key, value);
                return value;
            }
        }
        return null;
    }

    /**
     * Removing the default entry first keeps the default preferences from shadowing this write on
     * the next read, because getters check them first.
     */
    public void putBoolean(Context context, String key, Boolean value) {
        removeDefault(context, key);
        Editor editor = sdkPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void putInt(Context context, String key, int value) {
        removeDefault(context, key);
        Editor editor = sdkPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void putString(Context context, String key, String value) {
        removeDefault(context, key);
        Editor editor = sdkPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Deletes the key from both stores but not from the data store, so a later get can repopulate
     * it there when the data store is enabled.
     */
    public void remove(Context context, String key){
        removeDefault(context, key);
        if (sdkPreferences.contains(key)) {
            Editor editor = sdkPreferences.edit();
            editor.remove(key);
            editor.apply();
        }
    }

    /**
     * Removes every entry whose name starts with key in both stores; like readDefaultBundle, this
     * also matches longer keys that share the prefix.
     */
    public void removeBundle(Context context, String key){
        clearDefaultPrefix(context, key);
        Editor editor = sdkPreferences.edit();
        Map<String, ?> values = sdkPreferences.getAll();
        for (String k : values.keySet()) if (k.startsWith(key)) editor.remove(k);
        editor.apply();
    }

    /**
     * Clears every entry whose name starts with "extensions." from both stores.
     */
    public void resetExtensions(Context context){
        Editor editor = defaultPreferences.edit();
        String prefix = "extensions.";
        Map<String, ?> values = defaultPreferences.getAll();
        for (String k : values.keySet()) if (k.startsWith(prefix)) editor.remove(k);
        editor.apply();

        editor = sdkPreferences.edit();
        values = sdkPreferences.getAll();
        for (String k : values.keySet()) if (k.startsWith(prefix)) editor.remove(k);
        editor.apply();
    }

    /**
     * Each value is stored as String.valueOf(value), so a stored int 5 becomes "5" and a null
     * value becomes "null". SDK entries under the prefix that are not in the new bundle are kept.
     */
    public void setBundle(Context context, String key, Bundle value){
        clearDefaultPrefix(context, key);
        Editor e = sdkPreferences.edit();
        String prefix = key + '.';
        if(value != null){
            for(String k : value.keySet()){
                e.putString(prefix + k, String.valueOf(value.get(k)));
            }
        }
        e.apply();
    }
}
