/*
 * Encrypts and decrypts strings and bytes with an RSA key pair managed by AndroidKeystoreUtil,
 * using OAEP padding with SHA-256. The string methods convert text to and from UTF-8 and pass the
 * cipher bytes through the injected Encoding, so text only round-trips when both sides use the
 * same Encoding. Encryption builds a new cipher from the public key on every call and creates a
 * key pair when none can be read. Decryption reuses cachedCipher or asks the base class for an
 * initialised one.
 */
package com.fenletra.netbank.encryption

import com.fenletra.netbank.encryption.encoding.Encoding
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import java.security.Key
import java.security.KeyFactory
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import timber.log.Timber

class RsaKeystoreEncryption(
    keystoreUtil: AndroidKeystoreUtil,
    private val encoding: Encoding,
    private val scheduler: Scheduler,
    private val userAuthenticationRequired: Boolean
) : KeystoreEncryption(keystoreUtil, CIPHER_TRANSFORMATION) {

    override fun decrypt(data: String): String? =
        decrypt(encoding.decode(data))?.toString(Charsets.UTF_8)

    override fun encrypt(data: String): String? =
        encrypt(data.toByteArray(Charsets.UTF_8))?.let(encoding::encode)

    override fun decrypt(data: ByteArray): ByteArray? {
        // A cipher prepared earlier is reused; otherwise the base class supplies one, and if that
        // is null this method returns null.
        val cipher = cachedCipher ?: getInitialisedCipher()
        return cipher?.run {
            // A failure is logged and then rethrown by getOrThrow, so callers get the exception,
            // unlike encrypt, which returns null.
            runCatching { doFinal(data) }.onFailure { throwable ->
                Timber.tag(TAG).w(throwable)

                // Clear the unusable key so a new one can be generated.
                // The data encrypted with it should be considered lost.
                if (throwable is IllegalBlockSizeException || throwable is BadPaddingException) {
                    // Only block-size and padding errors delete the key; other failures leave it
                    // in place.
                    keystoreUtil.deleteKey()
                }
            }
                .getOrThrow()
        }
    }

    override fun encrypt(data: ByteArray): ByteArray? {
        // A later decrypt must not reuse a cipher initialised before this call, because this call
        // may delete and replace the key it was bound to.
        cachedCipher = null
        val cipher = createCipher()

        return runCatching {
            // An unreadable key is deleted and treated like a missing one, so both a thrown
            // exception and a null result lead to createKey.
            val publicKey = try {
                keystoreUtil.getPublicKey()
            } catch (throwable: Exception) {
                Timber.tag(TAG).w(throwable)

                // Clear the unusable key so a new one can be generated.
                // The data encrypted with it should be considered lost.
                keystoreUtil.deleteKey()
                null
            } ?: createKey()

            // The public key is rebuilt from its X.509 encoding through a KeyFactory of the same
            // algorithm, and the cipher is initialised with that rebuilt key.
            val publicKeySpec = X509EncodedKeySpec(publicKey.encoded)
            val keyFactory = KeyFactory.getInstance(publicKey.algorithm)
            val rsaPublicKey = keyFactory.generatePublic(publicKeySpec)

            // OAEP is set explicitly: SHA-256 as the main digest, MGF1 with SHA-1, and the default
            // empty label.
            cipher.init(Cipher.ENCRYPT_MODE, rsaPublicKey, OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT))
            cipher.doFinal(data)
        }.onFailure { throwable ->
            Timber.tag(TAG).w(throwable)
        }.getOrNull()
    }

    /**
     * Tries to create the key on the calling thread first. After a RuntimeException it retries
     * once on the given scheduler and blocks until that finishes; a second failure propagates to
     * encrypt's runCatching.
     */
    private fun createKey(): Key =
        try {
            keystoreUtil.createAsymmetricRsaKey(userAuthenticationRequired)
        } catch (throwable: RuntimeException) {
            Timber.tag(TAG).w(throwable)
            // Retry the key creation on the given scheduler
            Single.fromCallable { keystoreUtil.createAsymmetricRsaKey(userAuthenticationRequired) }
                .subscribeOn(scheduler)
                .blockingGet()
        }

    override fun initialiseCipherInternal(cipher: Cipher, key: Key, data: String?) {
        // Decrypt mode is set without explicit OAEP parameters, and the data argument is ignored.
        cipher.init(Cipher.DECRYPT_MODE, key)
    }

}

private const val TAG = "RsaKeystoreEncryption"
private const val CIPHER_TRANSFORMATION = "RSA/NONE/OAEPwithSHA-256andMGF1Padding"
