/*
 * Implements SharedPreferences over a private preference file, keeping keys in plain text and
 * passing every value through the Cipher. Typed getters read through getString and parse the
 * decrypted text. Typed puts format the value as text and store it through putString. A value that
 * fails to decrypt is logged and removed, and the caller's default is returned. The nested Editor
 * wraps the platform editor and encrypts on the way in.
 */
package com.fenletra.netbank.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenletra.crypto.Cipher;
import com.fenletra.crypto.exceptions.KeyGenerationException;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

/**
 * Every scalar is stored as an encrypted string, so reading a key through the raw platform
 * preferences gives ciphertext.
 */
public class SecurePreference implements SharedPreferences {
    public static final String SECURE_PREFERENCE = "SecurePreference";
    private static final String TAG = SecurePreference.class.getName();

    private final SharedPreferences mSharedPreferences;
    private final Cipher mCipher;

    public SecurePreference(final Context context, final Cipher cipher) {
        mCipher = cipher;
        // Opens the same named file each time, so all instances share one store.
        mSharedPreferences = context.getSharedPreferences(SECURE_PREFERENCE, Context.MODE_PRIVATE);
    }

    static String getTag() {
        return TAG;
    }


    @Override
    public boolean contains(final String s) {
        return mSharedPreferences.contains(s);
    }


    @Override
    public Editor edit() {
        return new Editor(mSharedPreferences.edit(), mCipher);
    }


    @Override
    public Map<String, String> getAll() {
        Map<String, ?> map = mSharedPreferences.getAll();
        Map<String, String> result = new HashMap<>(map.size());

        for (Map.Entry<String, ?> entry : map.entrySet()) {
            // A value that fails to decrypt is left out of the result but stays in the store,
            // unlike in getString.
            try {
                // Map keys are already stored un-encrypted
                result.put(entry.getKey(), mCipher.decrypt(entry.getValue().toString()));
            } catch (Exception ignored) {
            }
        }

        return result;
    }


    @Override
    public boolean getBoolean(final String s, final boolean b) {
        // Any decrypted text other than "true" (case ignored) gives false rather than the default.
        String value = getString(s, null);
        return (value != null) ? Boolean.parseBoolean(value) : b;
    }


    @Override
    public float getFloat(final String s, final float v) {
        String value = getString(s, null);
        // A decrypted text that is not a number throws NumberFormatException; the default is used
        // only for a missing or undecryptable key.
        return (value != null) ? Float.parseFloat(value) : v;
    }


    @Override
    public int getInt(final String s, final int i) {
        String value = getString(s, null);
        // Example: a value stored by putInt(k, 42) decrypts to "42" and parses back to 42.
        return (value != null) ? Integer.parseInt(value) : i;
    }


    @Override
    public long getLong(final String s, final long l) {
        String value = getString(s, null);
        return (value != null) ? Long.parseLong(value) : l;
    }


    @Override
    public String getString(final String s, final String s2) {
        // Reads with a null default so that a missing key can be told apart from a stored value.
        String encryptedVal = mSharedPreferences.getString(s, null);
        if (encryptedVal != null) {
            try {
                // Map keys are already stored un-encrypted
                return mCipher.decrypt(encryptedVal);
            } catch (UnsupportedEncodingException | GeneralSecurityException | KeyGenerationException e) {
                // After a failure the entry is removed, so the next read returns the default
                // without trying to decrypt again.
                Timber.tag(TAG).w(e, "Unable to decrypt");

                //bad value exception so just remove it.
                mSharedPreferences.edit().remove(s).apply();
            }
        }
        // Reached for a missing key or after a failed decrypt.
        return s2;
    }


    @Override
    public Set<String> getStringSet(final String s, final Set<String> set) {
        Set<String> encryptedSet = mSharedPreferences.getStringSet(s, null);
        Set<String> result = null;
        // One element that fails to decrypt removes the whole key and returns the caller's default
        // set.
        if (encryptedSet != null) {
            try {
                // Two ciphertexts that decrypt to the same text become one entry.
                result = new HashSet<>(encryptedSet.size());
                for (String encryptedSetVal : encryptedSet) {
                    // Map keys are already stored un-encrypted
                    String val = mCipher.decrypt(encryptedSetVal);
                    result.add(val);
                }
            } catch (UnsupportedEncodingException | GeneralSecurityException | KeyGenerationException e) {
                Timber.tag(TAG).w(e, "Unable to decrypt");

                // bad value exception, so just remove it.
                mSharedPreferences.edit().remove(s).apply();
                return set;
            }
        } else {
            return set;
        }
        return result;
    }


    @Override
    public void registerOnSharedPreferenceChangeListener(final OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        mSharedPreferences.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }


    @Override
    public void unregisterOnSharedPreferenceChangeListener(final OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        mSharedPreferences.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    /**
     * Numeric and boolean puts go through putString, so they are encrypted and each is written at
     * once.
     */
    public static class Editor implements SharedPreferences.Editor {
        private SharedPreferences.Editor mEditor;
        private Cipher mCipher;

        /**
         * Created only by SecurePreference.edit, which binds each editor to a fresh platform
         * editor and the shared cipher.
         */
        private Editor(SharedPreferences.Editor editor, Cipher cipher) {
            mCipher = cipher;
            mEditor = editor;
        }


        @Override
        public void apply() {
            // Writes what putStringSet, remove and clear staged; putString writes were already
            // applied.
            mEditor.apply();
        }


        @Override
        public SharedPreferences.Editor clear() {
            mEditor.clear();
            return this;
        }


        @Override
        public boolean commit() {
            return mEditor.commit();
        }


        @Override
        public SharedPreferences.Editor putBoolean(final String s, final boolean b) {
            // Example: putBoolean(k, true) stores the encryption of "true".
            return putString(s, Boolean.toString(b));
        }


        @Override
        public SharedPreferences.Editor putFloat(final String s, final float v) {
            return putString(s, Float.toString(v));
        }


        @Override
        public SharedPreferences.Editor putInt(final String s, final int i) {
            return putString(s, Integer.toString(i));
        }


        @Override
        public SharedPreferences.Editor putLong(final String s, final long l) {
            return putString(s, Long.toString(l));
        }


        @Override
        public SharedPreferences.Editor putString(final String s, final String s2) {
            // A null value is passed through unencrypted; if encryption fails nothing is
            // stored.
            String value = s2;
            if (value != null) {
                try {
                    value = mCipher.encrypt(s2);
                } catch (UnsupportedEncodingException | GeneralSecurityException | KeyGenerationException e) {
                    Timber.tag(TAG).w(e, "Unable to encrypt");
                    return this;
                }
            }
            // Each call applies its own write at once, while putStringSet and remove still need
            // apply or commit.
            mEditor.putString(s, value).apply();
            return this;
        }


        @Override
        public SharedPreferences.Editor putStringSet(final String s, final Set<String> set) {
            Set<String> values = set;
            // If encryption fails part way, nothing is stored. A
            // null set throws before the try block is left.
            try {
                // Builds a new set, so the caller's set is not changed.
                values = new HashSet<>(values.size());
                for (String value : set) {
                    // Each element is encrypted on its own, matching getStringSet, which decrypts
                    // element by element.
                    values.add(mCipher.encrypt(value));
                }
            } catch (UnsupportedEncodingException | GeneralSecurityException | KeyGenerationException e) {
                Timber.tag(TAG).w(e, "Unable to encrypt");
                return this;
            }
            // Unlike putString, the set is only staged here; apply or commit must follow.
            mEditor.putStringSet(s, values);
            return this;
        }


        @Override
        public SharedPreferences.Editor remove(final String s) {
            mEditor.remove(s);
            return this;
        }
    }
}
