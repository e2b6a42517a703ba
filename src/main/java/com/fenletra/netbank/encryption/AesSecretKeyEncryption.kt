/*
 * Encrypts and decrypts with AES/CBC and PKCS7 padding, using the first 16 bytes of a key held by
 * the caller. String results pass through the given Encoding. Every call builds and initialises a
 * new Cipher, so the instance keeps no state beyond the key, and nothing is stored that deleteKey
 * could remove.
 */
package com.fenletra.netbank.encryption

import com.fenletra.netbank.encryption.encoding.Encoding
import java.security.InvalidKeyException
import java.security.Key
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

private const val CIPHER_TRANSFORMATION = "AES/CBC/PKCS7Padding"
private const val AES = "AES"
private const val KEY_SIZE = 16
private const val IV_SIZE = 16


/**
 * AES/CBC encryption with a given key and a fixed all-zero IV.
 */
class AesSecretKeyEncryption(private val key: ByteArray, private val encoding: Encoding) : Encryption {
    private val fixedIV = ByteArray(IV_SIZE)

    /**
     * The string key is used as its UTF-8 bytes, so a 16-character ASCII string gives exactly the
     * 16 bytes needed, while a multibyte character counts for more than one byte.
     */
    constructor(stringKey: String, encoding: Encoding) : this(stringKey.toByteArray(), encoding)

    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    override fun decrypt(data: String): String? {
        return decrypt(encoding.decode(data))?.let { String(it) }
    }

    @Throws(InvalidKeyException::class)
    override fun encrypt(data: String): String? {
        return encrypt(data.toByteArray())?.let { encoding.encode(it) }
    }

    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    override fun decrypt(data: ByteArray): ByteArray? {
        val keySpec = getKeySpec()
        val cipher = getCipher().apply { init(Cipher.DECRYPT_MODE, keySpec, IvParameterSpec(fixedIV)) }
        return cipher.doFinal(data)
    }

    @Throws(InvalidKeyException::class)
    override fun encrypt(data: ByteArray): ByteArray? {
        val keySpec = getKeySpec()
        val cipher = getCipher().apply { init(Cipher.ENCRYPT_MODE, keySpec, IvParameterSpec(fixedIV)) }
        // PKCS7 pads to a multiple of 16 bytes: 5 bytes of input give 16 bytes of output, and 16
        // bytes give 32.
        return cipher.doFinal(data)
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    private fun getCipher() = Cipher.getInstance(CIPHER_TRANSFORMATION)

    private fun getKeySpec(): Key {
        // Only bytes 0 to 15 are used, giving AES-128. A 20-byte key loses its last 4 bytes, and a
        // key shorter than 16 bytes makes arraycopy throw.
        val keyBytes = ByteArray(KEY_SIZE).apply { System.arraycopy(key, 0, this, 0, KEY_SIZE) }
        return SecretKeySpec(keyBytes, AES)
    }

    override fun deleteKey() { }

    @Throws(InvalidKeyException::class)
    override fun getInitialisedCipher(data: String?, useCached: Boolean): Cipher? {
        val keySpec = getKeySpec()
        return getCipher().apply { init(Cipher.DECRYPT_MODE, keySpec, IvParameterSpec(fixedIV)) }
    }
}
