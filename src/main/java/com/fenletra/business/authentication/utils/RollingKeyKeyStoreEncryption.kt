/*
 * Keeps a confirmed and an unconfirmed rolling key in DataStorage under separate entries,
 * encrypting each with AesKeyStoreCipher before writing and decrypting it on every read. Reads are
 * synchronous and turn a missing or empty entry, and any decrypt failure, into a logged null.
 * Writes use an RxJava Single that encrypts once and, on error, retries once, removing the cipher
 * key first when it was rejected. Ciphertext is stored only on success. Entries are cleared only
 * through the remove methods, because assigning null is ignored.
 */
package com.fenletra.business.authentication.utils

import io.reactivex.Single
import android.annotation.SuppressLint
import com.fenletra.crypto.AesKeyStoreCipher
import com.fenletra.storage.DataStorage
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableEntryException
import java.security.UnrecoverableKeyException
import java.util.concurrent.TimeUnit
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import timber.log.Timber

/**
 * [RollingKeyEncryption] implementation for using keystore to store rolling key.
 */
internal class RollingKeyKeyStoreEncryption(
    private val registrationStorage: DataStorage,
    private val aesKeyStoreCipher: AesKeyStoreCipher
) : RollingKeyEncryption {

    /**
     * Each read decrypts again, so this can return null after a successful set if decryption fails
     * at that moment; assigning null leaves the stored entry in place.
     */
    override var confirmed: String?
        get() = getRollingKey(ENC_ROLLING_KEY_CONFIRMED)
        set(rollingKey) = setRollingKey(rollingKey, ENC_ROLLING_KEY_CONFIRMED)

    /**
     * Deletes only the stored ciphertext; the cipher key is not touched here.
     */
    override fun removeConfirmed() = registrationStorage.remove(ENC_ROLLING_KEY_CONFIRMED)

    /**
     * Same scheme as confirmed, under its own storage entry so the two values never overwrite each
     * other.
     */
    override var unconfirmed: String?
        get() = getRollingKey(ENC_ROLLING_KEY_UNCONFIRMED)
        set(rollingKey) = setRollingKey(rollingKey, ENC_ROLLING_KEY_UNCONFIRMED)

    override fun removeUnconfirmed() = registrationStorage.remove(ENC_ROLLING_KEY_UNCONFIRMED)

    /**
     * Every listed exception, and any other Throwable, ends the same way, a logged error and null,
     * so callers cannot tell a missing entry from a failed decrypt.
     */
    private fun getRollingKey(key: String): String? {
        val encryptedRollingKey = registrationStorage.get<String?>(key, null)
        return try {
            // An empty string is treated like a missing entry and never reaches the cipher.
            if (!encryptedRollingKey.isNullOrEmpty()) {
                aesKeyStoreCipher.decrypt(encryptedRollingKey).also {
                    Timber.tag("ENCRYPTED_ROLLING_KEY")
                        .d("KEYSTORE_GET_SUCCESS: Keystore decrypt - Returning secure rolling key.")
                }
            } else {
                Timber.tag("ENCRYPTED_ROLLING_KEY")
                    .w("KEYSTORE_GET_FAIL_STORAGE_EMPTY: %s", encryptedRollingKey)
                null
            }
        } catch (e: NoSuchAlgorithmException) {
            Timber.tag("ENCRYPTED_ROLLING_KEY").e(e, "KEYSTORE_GET_FAIL_NO_SUCH_ALGORITHM_EXCEPTION")
            null
        } catch (e: UnrecoverableEntryException) {
            Timber.tag("ENCRYPTED_ROLLING_KEY").e(e, "KEYSTORE_GET_FAIL_UNRECOVERABLE_ENTRY_EXCEPTION")
            null
        } catch (e: KeyStoreException) {
            Timber.tag("ENCRYPTED_ROLLING_KEY").e(e, "KEYSTORE_GET_FAIL_KEY_STORE_EXCEPTION")
            null
        } catch (e: IllegalBlockSizeException) {
            Timber.tag("ENCRYPTED_ROLLING_KEY").e(e, "KEYSTORE_GET_FAIL_ILLEGAL_BLOCK_SIZE_EXCEPTION")
            null
        } catch (e: BadPaddingException) {
            Timber.tag("ENCRYPTED_ROLLING_KEY").e(e, "KEYSTORE_GET_FAIL_BAD_PADDING_EXCEPTION")
            null
        } catch (e: InvalidKeyException) {
            Timber.tag("ENCRYPTED_ROLLING_KEY").e(e, "KEYSTORE_GET_FAIL_INVALID_KEY_EXCEPTION")
            null
        } catch (e: InvalidAlgorithmParameterException) {
            Timber.tag("ENCRYPTED_ROLLING_KEY")
                .e(e, "KEYSTORE_GET_FAIL_INVALID_ALGORITHM_PARAMETER_EXCEPTION")
            null
        } catch (t: Throwable) {
            Timber.tag("ENCRYPTED_ROLLING_KEY").e(t, "KEYSTORE_GET_FAIL_THROWABLE")
            null
        }
    }

    @SuppressLint("CheckResult", "TimberExceptionLogging")
    private fun setRollingKey(rollingKey: String?, key: String) {
        // A null value only logs a warning; nothing is encrypted, stored or removed.
        rollingKey?.let {
            // With no subscribeOn, the first encrypt and a successful store run on the calling
            // thread before the setter returns. On failure the retry encrypt also runs at once,
            // but delay emits its result 500 ms later on RxJava's computation scheduler, where the
            // store happens, so a read in that window still sees the old entry. If the retry fails
            // too, the error handler only logs and the stored value stays unchanged.
            Single.fromCallable { aesKeyStoreCipher.encrypt(value = it) }
                .onErrorResumeNext { throwable: Throwable ->
                    Single.fromCallable {
                        Timber.tag("ENCRYPTED_ROLLING_KEY").w(throwable, "KEYSTORE_SET_RETRY")
                        if (throwable is InvalidKeyException || throwable is UnrecoverableKeyException) {
                            // Drop the unusable key before retrying.
                            aesKeyStoreCipher.removeKey()
                        }
                        /** Once we clear the keys, we may encrypt again using a new key */
                        aesKeyStoreCipher.encrypt(value = it)
                    }.delay(ENCRYPT_RETRY_DELAY, TimeUnit.MILLISECONDS)
                }.subscribe({ encryptedData ->
                    registrationStorage.set(key, encryptedData).also {
                        Timber.tag("ENCRYPTED_ROLLING_KEY")
                            .d("KEYSTORE_SET_SUCCESS: Keystore encrypt - Storing secure rolling key.")
                    }
                }, { throwable ->
                    val errorMessage = when (throwable) {
                        is NoSuchAlgorithmException -> "KEYSTORE_SET_FAIL_NO_SUCH_ALGORITHM_EXCEPTION"
                        is UnrecoverableEntryException -> "KEYSTORE_SET_FAIL_UNRECOVERABLE_ENTRY_EXCEPTION"
                        is KeyStoreException -> "KEYSTORE_SET_FAIL_KEY_STORE_EXCEPTION"
                        is IllegalBlockSizeException -> "KEYSTORE_SET_FAIL_ILLEGAL_BLOCK_SIZE_EXCEPTION"
                        is BadPaddingException -> "KEYSTORE_SET_FAIL_BAD_PADDING_EXCEPTION"
                        is InvalidKeyException -> "KEYSTORE_SET_FAIL_INVALID_KEY_EXCEPTION"
                        is InvalidAlgorithmParameterException -> "KEYSTORE_SET_FAIL_INVALID_ALGORITHM_PARAMETER_EXCEPTION"
                        else -> "KEYSTORE_SET_FAIL_THROWABLE"
                    }
                    // The mapped text only labels the log; UnrecoverableKeyException is a subclass
                    // of UnrecoverableEntryException, so it gets that entry's tag here and in
                    // getRollingKey.
                    Timber.tag("ENCRYPTED_ROLLING_KEY").e(throwable, errorMessage)
                })
        } ?: Timber.tag("ENCRYPTED_ROLLING_KEY").w("KEYSTORE_SET_FAIL_KEY_NULL")
    }

    companion object {
        /**
         * Not private, unlike the other entry names, so it can be referenced outside this class.
         */
        const val ENC_ROLLING_KEY_CONFIRMED = "rollingkey.confirmed.encrypted"
        private const val ENC_ROLLING_KEY_UNCONFIRMED = "rollingkey.unconfirmed.encrypted"
        /**
         * Milliseconds the retried ciphertext is held before it is stored.
         */
        private const val ENCRYPT_RETRY_DELAY = 500L
    }
}
