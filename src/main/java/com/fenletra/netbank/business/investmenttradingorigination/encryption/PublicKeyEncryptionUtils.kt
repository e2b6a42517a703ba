package com.fenletra.netbank.business.investmenttradingorigination.encryption

import android.util.Base64
import java.io.IOException
import java.io.StringReader
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.Security
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import javax.inject.Inject
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.bouncycastle.openssl.PEMParser

/**
 * Holds no state; each call builds and initialises a fresh Cipher, so one instance can serve any
 * number of keys.
 */
class PublicKeyEncryptionUtils @Inject constructor() {

    /**
     * Initializes a cipher for public key encryption from a PEM encoded public key,
     * using the given scheme, block mode and padding mode
     */
    @Throws(
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class,
        IOException::class,
        InvalidKeyException::class,
        InvalidKeySpecException::class
    )
    fun createCipherWithPublicKey(
        publicKeyString: String,
        scheme: String,
        blockMode: String,
        paddingMode: String
    ): Cipher {
        // Add Bouncy Castle security provider only once
        Security.addProvider(BouncyCastleProvider())

        // Convert the public key string to the default encoded format
        val publicKeyReader = StringReader(publicKeyString)
        val keyReader = PEMParser(publicKeyReader)
        // readObject yields the first PEM block only, or null when the text holds none; the cast
        // below then throws rather than returning a key.
        val keyObject = keyReader.readObject()
        // Only a "PUBLIC KEY" block parses to SubjectPublicKeyInfo; any other PEM type fails this
        // cast with ClassCastException.
        val encodedKey = (keyObject as SubjectPublicKeyInfo).encoded

        // Create the public key with the specified encryption scheme
        val xSpec = X509EncodedKeySpec(encodedKey)
        // The scheme names both the key algorithm here and the first part of the transformation,
        // so one value must suit both.
        val keyFactory = KeyFactory.getInstance(scheme)
        val publicKey = keyFactory.generatePublic(xSpec)

        // Create a cipher using the public key
        val encryptionMode = createEncryptionMode(scheme, blockMode, paddingMode)
        // Example: scheme "RSA", block mode "ECB", padding "PKCS1" give the transformation
        // "RSA/ECB/PKCS1Padding".
        return Cipher.getInstance(encryptionMode).apply {
            init(Cipher.ENCRYPT_MODE, publicKey)
        }
    }

    /**
     * Formats the public key encryption details
     */
    fun createEncryptionMode(
        scheme: String,
        blockCipherMode: String,
        padding: String
    ) = "$scheme/$blockCipherMode/$padding$PADDING_SUFFIX"

    /**
     * Encrypt the plain text with public key encryption
     */
    fun encryptPassword(cipher: Cipher, plainText: String): String {
        // The plain text is fixed to UTF-8 so the encrypted bytes do not depend on the device's
        // default charset.
        val passwordBytes = plainText.toByteArray(Charsets.UTF_8)
        val cipherBytes = cipher.doFinal(passwordBytes)
        // Base64.DEFAULT wraps lines and ends them with a newline, so the result may contain line
        // breaks.
        return Base64.encodeToString(cipherBytes, Base64.DEFAULT)
    }

    companion object {
        /**
         * Appended after the padding argument, so callers pass the padding name without the word
         * "Padding".
         */
        private const val PADDING_SUFFIX = "Padding"
    }

}
