/*
 * Prepares a card PIN for sending: it wraps the PIN with a random UUID nonce in a JSON object. It
 * encrypts that JSON with an RSA public key under OAEP and returns Base64 text without line
 * breaks. It also offers a SHA-256 hash of any string as hex. Both public methods log failures and
 * return null instead of throwing.
 */
package com.fenletra.netbank.encryption

import android.util.Base64
import com.fenletra.business.utils.HexUtils
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.net.URLDecoder
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.UUID
import javax.crypto.Cipher

class CardPinEncryptionUtils(private val hexUtils: HexUtils) {

    companion object {
        private const val CARD_PIN = "pin"
        private const val RANDOM_NO = "nonce"
        private const val HASHING_SHA_256 = "SHA-256"
        private const val ENCRYPTION_ALGORITHM = "RSA"
        private const val ENCRYPTION_TRANSFORMATION = "RSA/ECB/OAEPPadding"
    }

    /**
     * If put throws, the error is logged and the object is returned with whatever fields were
     * already set.
     */
    private fun createJSON(cardPin: String): JSONObject =
        JSONObject().apply {
            try {
                // A new UUID on each call makes each payload differ even for the same PIN.
                val uuid: String = UUID.randomUUID().toString()
                put(RANDOM_NO, uuid)
                put(CARD_PIN, cardPin)
            } catch (e: JSONException) {
                Timber.e(e)
            }
        }

    fun createHash(input: String): String? =
        try {
            val digest = MessageDigest.getInstance(HASHING_SHA_256)
            // Hashes the UTF-8 bytes of input, and the 32-byte digest is passed to hexUtils.
            digest.update(input.toByteArray())
            val hash = digest.digest()
            hexUtils.toHexString(hash)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }

    fun encryptPin(cardPin: String, publicKey: String): String? =
        try {
            // publicKey is expected as URL-encoded Base64 of an X.509 SubjectPublicKeyInfo
            // encoding. It is URL-decoded first, then Base64-decoded.
            val publicKeyAsBytes = Base64.decode(URLDecoder.decode(publicKey, "utf-8"), Base64.DEFAULT)
            val publicKeySpec = X509EncodedKeySpec(publicKeyAsBytes)
            val keyFactory = KeyFactory.getInstance(ENCRYPTION_ALGORITHM)
            val key = keyFactory.generatePublic(publicKeySpec)
            // A key that decodes but isn't RSA gives null.
            if (key !is RSAPublicKey) {
                null
            } else {
                val cipher = Cipher.getInstance(ENCRYPTION_TRANSFORMATION)
                cipher.init(Cipher.ENCRYPT_MODE, key)
                val cardPinJSON: String = createJSON(cardPin).toString()
                // The whole JSON must fit in a single RSA-OAEP block; longer input throws and ends
                // as null.
                val encryptedData = cipher.doFinal(cardPinJSON.toByteArray())
                Base64.encodeToString(encryptedData, Base64.NO_WRAP)
            }
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
}
