/*
 * Base for Encryption classes whose key lives under one Android Keystore alias. It creates ciphers
 * from the given transformation and hands the stored key to the subclass to set up for decryption.
 * It then caches the resulting cipher for reuse.
 */
package com.fenletra.netbank.encryption

import timber.log.Timber
import java.security.InvalidKeyException
import java.security.Key
import java.security.KeyException
import javax.crypto.Cipher

private const val TAG = "KeystoreEncryption"

abstract class KeystoreEncryption(
    protected val keystoreUtil: AndroidKeystoreUtil,
    private val cipherTransformation: String
) : Encryption {

    @Throws(InvalidKeyException::class)
    abstract fun initialiseCipherInternal(cipher: Cipher, key: Key, data: String?)
    /**
     * Set only after a successful initialisation; subclasses read it and may clear it.
     */
    protected var cachedCipher: Cipher? = null

    protected fun createCipher(): Cipher = Cipher.getInstance(cipherTransformation)

    override fun deleteKey() {
        keystoreUtil.deleteKey()
    }

    /**
     * @param data the CipherTextIvMac string, or null if it is not available yet
     */
    @Throws(InvalidKeyException::class)
    override fun getInitialisedCipher(data: String?, useCached: Boolean): Cipher? {
        // When useCached is true, a cached cipher is returned regardless of data.
        if (useCached) cachedCipher?.also { return it }
        val cipher = createCipher()
        // With no key under the alias, null is returned and nothing is cached.
        if (keystoreUtil.keyExists()) {
            try {
                initialiseCipherInternal(cipher, keystoreUtil.getKey(), data)
                cachedCipher = cipher
                return cipher
            } catch (e: KeyException) {
                keystoreUtil.deleteKey()
                Timber.tag(TAG).w(e)
                throw e
            }
        }

        return null
    }
}
