/*
 * Encrypts with AES/GCM under a key kept in the Android Keystore, and packs the ciphertext, the IV
 * and a one-byte MAC field into a CipherTextIvMac. The decrypt methods parse that CipherTextIvMac
 * back from its string form. Each encryption drops the cached cipher, reuses or creates the
 * keystore key and picks a fresh random IV. Decryption gets its cipher from the base class, which
 * reads the IV out of the data through initialiseCipherInternal. A decryption that fails the GCM
 * check deletes the key, so the next encrypt starts with a new one.
 */
package com.fenletra.netbank.encryption

import com.fenletra.crypto.CipherTextIvMac
import timber.log.Timber
import java.security.InvalidKeyException
import java.security.Key
import java.security.SecureRandom
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.spec.GCMParameterSpec

private const val TAG = "AesKeystoreEncryption"
private const val CIPHER_TRANSFORMATION = "AES/GCM/NoPadding"

/**
 * GCM authentication tag length in bits, used both when encrypting and when reading the IV back
 * for decryption.
 */
private const val BIT_LENGTH = 128

/**
 * GCM IV length in bytes (96 bits).
 */
private const val IV_LEN = 12

/**
 * Provides AES/GCM encryption with an AES key that is created in the Android Keystore.
 */
class AesKeystoreEncryption(keystoreUtil: AndroidKeystoreUtil, private val userAuthenticationRequired: Boolean) :
    KeystoreEncryption(keystoreUtil, CIPHER_TRANSFORMATION) {

    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    override fun decrypt(data: String): String? {
        val decryptedBytes = decryptInternal(data)
        return decryptedBytes?.let { String(it) }
    }

    override fun encrypt(data: String): String? {
        val result = encryptInternal(data.toByteArray())
        return result?.toString()
    }

    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    override fun decrypt(data: ByteArray): ByteArray? {
        // The bytes are read as the UTF-8 text of a CipherTextIvMac string, the same form
        // encrypt(ByteArray) returns, not as raw ciphertext.
        return decryptInternal(String(data))
    }

    override fun encrypt(data: ByteArray): ByteArray? {
        return encryptInternal(data)?.toString()?.toByteArray()
    }

    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    private fun decryptInternal(data: String): ByteArray? {
        // A cipher cached by an earlier getInitialisedCipher call is used with the IV it already
        // holds. Only when none is cached is one built from the IV inside data, and null comes
        // back when no key exists.
        val cipher = cachedCipher ?: getInitialisedCipher(data)
        cipher?.also {
            val combo = CipherTextIvMac(data)
            try {
                return it.doFinal(combo.cipherText)
            } catch (e: Throwable) {
                Timber.tag(TAG).w(e)
                // A wrong key or altered data fails the GCM tag check as BadPaddingException, and
                // the key is then deleted. Other errors leave the key in place, and both kinds are
                // rethrown.
                if (e is IllegalBlockSizeException ||
                    e is BadPaddingException) {
                    keystoreUtil.deleteKey()
                }
                throw e
            }
        }
        return null
    }

    private fun encryptInternal(data: ByteArray): CipherTextIvMac? {
        // Cleared first because the key may be replaced below, so the next decrypt builds a cipher
        // from the IV of the data it is given.
        cachedCipher = null

        val cipher = createCipher()

        try {
            // A key that cannot be read is deleted and, like a missing one, replaced by a new key,
            // so anything encrypted under the old key can no longer be decrypted.
            val key = try {
                keystoreUtil.getKey()
            } catch (e: Throwable) {
                Timber.tag(TAG).w(e)
                keystoreUtil.deleteKey()
                null
            }
            val verifiedKey = key ?: keystoreUtil.createSymmetricAesKey(userAuthenticationRequired)

            val ivBytes = ByteArray(IV_LEN)
            // A fresh random IV is drawn on each call. The keystore key is created without
            // requiring randomized encryption, which lets it accept this IV supplied by the
            // caller.
            SecureRandom().nextBytes(ivBytes)

            val gcmParamSpec = GCMParameterSpec(BIT_LENGTH, ivBytes)
            cipher.init(Cipher.ENCRYPT_MODE, verifiedKey, gcmParamSpec)

            return CipherTextIvMac(
                cipher.doFinal(data),
                cipher.iv,
                ByteArray(1)
            )
        } catch (e: Throwable) {
            // Any failure, including key creation, is logged and reported as null rather than
            // thrown.
            Timber.tag(TAG).w(e)
            return null
        }
    }

    @Throws(InvalidKeyException::class)
    override fun initialiseCipherInternal(cipher: Cipher, key: Key, data: String?) {
        // With data, the IV is taken from it; with null data there is no IV to read, so init gets
        // the key alone.
        data?.also {
            val combo = CipherTextIvMac(it)
            val gcmParamSpec = GCMParameterSpec(BIT_LENGTH, combo.iv)
            cipher.init(Cipher.DECRYPT_MODE, key, gcmParamSpec)
        } ?: run { cipher.init(Cipher.DECRYPT_MODE, key) }
    }

    override fun deleteKey() {
        keystoreUtil.deleteKey()
    }
}
