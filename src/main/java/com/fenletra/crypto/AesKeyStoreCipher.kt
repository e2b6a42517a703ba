/*
 * Encrypts and decrypts strings with an AES key kept in the Android keystore under the alias given
 * at construction. The keystore is loaded in init, before any other call. encrypt fetches the key,
 * or creates it on first use, draws a fresh random IV and packs the cipher text and IV into a
 * CipherTextIvMac string. decrypt parses that string, reuses its IV and returns null when no key
 * exists under the alias. Both methods share one javax.crypto.Cipher instance and re-initialise it
 * on every call.
 */
package com.fenletra.crypto

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import java.security.SecureRandom
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import timber.log.Timber

class AesKeyStoreCipher(private val keyStoreAlias: String) : Cipher {
    private val keyStore = KeyStore.getInstance(KEY_STORE)
    private val cipher = javax.crypto.Cipher.getInstance(CIPHER_TRANSFORMATION)

    /**
     * Runs after the property initialisers above, so keyStore already exists. getEntry and
     * deleteEntry in later calls need it loaded.
     */
    init {
        initKeyStore()
    }

    /**
     * generate a secret key with internal keystoreAlias
     * Store the secret key internally in keystore
     */
    private fun generateSecretKey(alias: String): SecretKey {
        Timber.tag(KEYSTORE_LOG).d("Generating a new secret key")
        // The generator comes from the keystore provider, so the new key is stored under the alias
        // and later found by getSecretKey.
        return KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE).apply {
            init(
                KeyGenParameterSpec.Builder(
                    alias,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setRandomizedEncryptionRequired(false)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build()
            )
        }.generateKey()
    }

    /**
     * Find Key by specified alias on keystore.
     * return null if there is no such key.
     */
    private fun getSecretKey(alias: String): SecretKey? =
        (keyStore.getEntry(alias, null) as? KeyStore.SecretKeyEntry)?.secretKey.also {
            // Null here leads encrypt to generate a key and decrypt to give up.
            if (it == null) Timber.tag(KEYSTORE_LOG).d("No key in keystore, need to generate one...")
        }

    /**
     * load the keystore
     */
    private fun initKeyStore() {
        keyStore.load(null)
        Timber.tag(KEYSTORE_LOG).d("Keystore has been initialised")
    }

    /**
     * encrypted, text -> cipher text
     */
    override fun encrypt(value: String): String {
        // The first encrypt creates the key, and later calls reuse it.
        val key = getSecretKey(keyStoreAlias) ?: generateSecretKey(keyStoreAlias)
        // The IV is 12 bytes, and a new random one is drawn on every call.
        val iv = ByteArray(IV_LEN)
        SecureRandom().nextBytes(iv)
        // BIT_LENGTH sets the GCM authentication tag length, 128 bits.
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, key, GCMParameterSpec(BIT_LENGTH, iv))
        // cipher.iv returns the IV just passed in, so decrypt can rebuild the same
        // GCMParameterSpec from the packed string.
        return CipherTextIvMac(
            cipherText = cipher.doFinal(value.toByteArray()),
            iv = cipher.iv,
            mac = ByteArray(1) //We need extra parameter for Mac, although GCM includes an auth tag
        ).toString()
    }

    /**
     * decrypt, convert cipher text -> text
     */
    override fun decrypt(value: String): String? {
        val cipherTextIvMac = CipherTextIvMac(value)
        // Decryption never generates a key, because a fresh key could not open data sealed under
        // an earlier one.
        val key = getSecretKey(keyStoreAlias)
        return if (key != null) {
            cipher.init(
                javax.crypto.Cipher.DECRYPT_MODE,
                key,
                GCMParameterSpec(BIT_LENGTH, cipherTextIvMac.iv)
            )
            // doFinal checks the GCM tag and throws if the cipher text or IV was altered or the
            // key differs.
            String(cipher.doFinal(cipherTextIvMac.cipherText))
        } else {
            Timber.tag(KEYSTORE_LOG_ERROR).e("No valid key, could not decrypt")
            null
        }
    }

    /**
     * remove specific key
     */
    fun removeKey() = keyStore.deleteEntry(keyStoreAlias)
}
