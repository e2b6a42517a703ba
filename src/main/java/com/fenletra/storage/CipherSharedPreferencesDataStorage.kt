package com.fenletra.storage

import android.content.SharedPreferences
import com.fenletra.crypto.Cipher
import com.fenletra.crypto.exceptions.KeyGenerationException
import java.io.UnsupportedEncodingException
import java.security.GeneralSecurityException
import timber.log.Timber

/**
 * Stores every value as an encrypted string and falls back to clear text under an
 * underscore-prefixed key when the cipher fails.
 */
class CipherSharedPreferencesDataStorage(
    sharedPreferences: SharedPreferences,
    private val cipher: Cipher
) : SharedPreferenceStorage(sharedPreferences) {

    override fun <T : Any?> get(key: String, defaultValue: T): T {
        when (defaultValue) {
            // A null default is read as a String, because every value here is kept as a string.
            null -> return getString(key)?.let { it as T } ?: defaultValue
            is Boolean -> return get(key, defaultValue) as T
            is Long -> return get(key, defaultValue) as T
            is Int -> return get(key, defaultValue) as T
            is String -> return getString(key)?.let { it as T } ?: defaultValue
        }

        // Types other than null, Boolean, Long, Int and String are never read and always return
        // the default.
        return defaultValue
    }

    @Suppress("ReturnCount")
    override fun get(key: String, defaultValue: Boolean): Boolean {
        // Any decrypted text other than "true", ignoring case, reads as false.
        getString(key)?.let { return it.toBoolean() }

        return defaultValue
    }

    @Suppress("ReturnCount")
    override fun get(key: String, defaultValue: Int): Int {
        // Text that is not a valid Int gives the default rather than throwing.
        return getString(key)?.toIntOrNull() ?: defaultValue
    }

    @Suppress("ReturnCount")
    override fun get(key: String, defaultValue: Long): Long {
        return getString(key)?.toLongOrNull() ?: defaultValue
    }

    private fun getString(key: String): String? {
        // Reads the raw encrypted value from the parent store; a failed decrypt only logs and
        // drops through to the fallback.
        super.get(key, null as String?)?.let {
            try {
                return cipher.decrypt(it)
            } catch (e: UnsupportedEncodingException) {
                Timber.w(e, "Unable to decrypt")
            } catch (e: GeneralSecurityException) {
                Timber.w(e, "Unable to decrypt")
            } catch (e: KeyGenerationException) {
                Timber.w(e)
            }
        }

        // Fall back to the clear text value stored under the prefixed key
        return super.get("_" + key, null as String?)
    }

    /**
     * Clear-text values live under "_" plus the key, so they never collide with the encrypted
     * entry.
     */
    private fun setSuper(key: String, value: String?) {
        super.set("_" + key, value)
    }

    override fun <T : Any?> set(key: String, value: T?) {
        // Every type is stored as its toString text; the typed getters parse it back.
        val encrypt = value?.toString()
        try {
            super.set(key, cipher.encrypt(encrypt))
        } catch (e: UnsupportedEncodingException) {
            // Cipher error, fall back to clear text
            Timber.w(e, "Unable to encrypt")
            setSuper(key, encrypt)
        } catch (e: GeneralSecurityException) {
            // Cipher error, fall back to clear text
            Timber.w(e, "Unable to encrypt")
            setSuper(key, encrypt)
        } catch (e: KeyGenerationException) {
            // If there is a problem with generating the key for this store then the data
            // is not able to be secured. Log it and fallback to clear text
            Timber.w(e)
            setSuper(key, encrypt)
        }
    }
}
