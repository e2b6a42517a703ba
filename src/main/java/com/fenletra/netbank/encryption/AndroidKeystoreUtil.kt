/*
 * Manages a single Android Keystore alias: it can generate an RSA key pair or an AES key under
 * that alias, and read, delete or look up the entry. Each method loads the keystore again rather
 * than holding it, so the calls can come in any order. The encryption classes call deleteKey when
 * a key fails, and createSymmetricAesKey then makes a new one on the next encryption.
 */
package com.fenletra.netbank.encryption

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.Key
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.cert.CertificateException
import javax.crypto.KeyGenerator

private const val ANDROID_KEY_STORE = "AndroidKeyStore"

class AndroidKeystoreUtil(private val keyName: String) {

    @Throws(InvalidAlgorithmParameterException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class)
    fun createAsymmetricRsaKey(userAuthenticationRequired: Boolean): Key =
        KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, ANDROID_KEY_STORE).let {
            val builder = KeyGenParameterSpec.Builder(keyName,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                .setUserAuthenticationRequired(userAuthenticationRequired)
            it.initialize(builder.build())
            val keyPair = it.generateKeyPair()
            keyPair.public
        }

    @Throws(InvalidAlgorithmParameterException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class)
    fun createSymmetricAesKey(userAuthenticationRequired: Boolean): Key =
        KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE).also {
            it.init(KeyGenParameterSpec.Builder(keyName,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            ).setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setRandomizedEncryptionRequired(false)
                .setUserAuthenticationRequired(userAuthenticationRequired)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build())
        }.generateKey()

    fun deleteKey() {
        KeyStore.getInstance(ANDROID_KEY_STORE).also {
            // The Android keystore must be loaded before any lookup; it takes no stream or
            // password, hence null.
            it.load(null)
            it.deleteEntry(keyName)
        }
    }

    fun getKey(): Key = KeyStore.getInstance(ANDROID_KEY_STORE).let {
        it.load(null)
        // The Android keystore uses no entry password, and an RSA alias yields its private key
        // here.
        it.getKey(keyName, null)
    }

    @Throws(IOException::class, KeyStoreException::class, NoSuchAlgorithmException::class, CertificateException::class)
    fun getPublicKey(): Key = KeyStore.getInstance(ANDROID_KEY_STORE).let {
        it.load(null)
        // Only a key pair alias has a certificate; for the AES alias getCertificate gives null.
        it.getCertificate(keyName).publicKey
    }

    fun keyExists(): Boolean = KeyStore.getInstance(ANDROID_KEY_STORE).let {
        it.load(null)
        // Checks every alias for an exact match with keyName.
        it.aliases().asSequence().any { alias -> keyName == alias }
    }
}
