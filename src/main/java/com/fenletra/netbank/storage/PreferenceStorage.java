/*
 * Keeps app preferences in one private SharedPreferences file. It can also move the entries of an
 * older SharedPreferences into that file, after which the older file is emptied.
 */
package com.fenletra.netbank.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenletra.storage.SharedPreferenceStorage;

import java.util.Map;

import timber.log.Timber;

/**
 * Stores and provides access to the app Preferences
 *
 */
public final class PreferenceStorage extends SharedPreferenceStorage {
    private static final String PREFERENCE_NAME = "FenleTraPrefs";

    /**
     * All values live in the private "FenleTraPrefs" file, so only this app can read them.
     */
    public PreferenceStorage(Context context) {
        super(context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE));
    }

    public void migrateIfRequiredFrom(SharedPreferences sharedPreferences) {
        if (sharedPreferences == null) {
            return;
        }

        // Null or empty sources return early, so once a migration has cleared the old file, later
        // calls do nothing.
        final Map<String, ?> storedPreferences = sharedPreferences.getAll();
        if (storedPreferences == null || storedPreferences.isEmpty()) {
            return;
        }

        Timber.tag("SHAREDPREF_MIGRATION").w("Migration from previous shared preferences executed.");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Each entry is copied with the inherited set, keeping its key and value. The old file is
        // cleared only after the loop, through the editor taken from the old preferences.
        for (String key : storedPreferences.keySet()) {
            set(key, storedPreferences.get(key));
        }
        editor.clear();
        editor.apply();
    }
}
