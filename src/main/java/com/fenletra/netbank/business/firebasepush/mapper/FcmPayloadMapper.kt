/*
 * Turns a raw FCM data map into an FcmPayload and encrypts or decrypts its content with
 * AES/CBC/PKCS5Padding. decryptAndMerge decrypts the ec container that map parsed and overlays its
 * fields onto the payload. The encrypt side builds the same container of Base64 ciphertext and
 * Base64 IV, so both directions use one Base64 key.
 */
package com.fenletra.netbank.business.firebasepush.mapper

import android.util.Base64
import com.fenletra.pushnotifications.data.api.FcmDecryptedPayload
import com.fenletra.pushnotifications.data.api.FcmEncryptedContent
import com.fenletra.pushnotifications.data.api.FcmPayload
import com.fenletra.pushnotifications.data.api.FcmPayloadKeyValuePair
import com.fenletra.pushnotifications.data.api.FcmPayloadType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.security.GeneralSecurityException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

class FcmPayloadMapper @Inject constructor(
    private val gson: Gson
) {

    /**
     * When the kvp or ec entry is missing, Gson returns null for that field; every other key is
     * copied as a raw string or null.
     */
    fun map(data: Map<String, String>): FcmPayload {
        return FcmPayload(
            keyValuePairs = gson.fromJson(data["kvp"], object : TypeToken<List<FcmPayloadKeyValuePair>>() {}.type),
            encryptedContent = gson.fromJson(data["ec"], FcmEncryptedContent::class.java),
            notificationText = data["body"],
            sender = data["from"],
            notificationId = data["notification_id"],
            badgeCount = data["badge"],
            type = FcmPayloadType.fromString(data["hmt"]),
            sound = data["sound"]
        )
    }

    fun encryptToString(encryptionKey: String, body: String, title: String, vararg kvp: Pair<String, String>): String =
        FcmDecryptedPayload(
            title = title,
            body = body,
            keyValuePairs = kvp.map { FcmPayloadKeyValuePair(key = it.first, value = it.second) },
        ).let { encryptToString(it, encryptionKey) }

    fun encrypt(
        payload: FcmDecryptedPayload,
        encryptionKey: String,
    ): FcmEncryptedContent? {
        if (encryptionKey.isBlank()) return null

        val decodedEncryptionKey = Base64.decode(encryptionKey, Base64.NO_WRAP)
        val secretKey = SecretKeySpec(decodedEncryptionKey, "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // No IV is given, so the cipher generates a random one, which is read back from cipher.iv
        // below and stored next to the ciphertext.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)

        val payloadAsJson = gson.toJson(payload)
        val encryptedContent = Base64.encodeToString(cipher.doFinal(payloadAsJson.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
        val iv = Base64.encodeToString(cipher.iv, Base64.NO_WRAP)

        return FcmEncryptedContent(encryptedContent, iv)
    }

    fun encryptToString(payload: FcmDecryptedPayload, encryptionKey: String): String {
        // A blank key yields an empty string rather than the text null that Gson would write for
        // encrypt's null result.
        if (encryptionKey.isBlank()) return ""
        return gson.toJson(encrypt(payload, encryptionKey))
    }

    @Throws(GeneralSecurityException::class)
    fun decrypt(
        encryptedPayloadContainer: FcmEncryptedContent,
        encryptionKey: String,
    ): FcmDecryptedPayload {
        val decodedEncryptionKey = Base64.decode(encryptionKey, Base64.NO_WRAP)
        val secretKey = SecretKeySpec(decodedEncryptionKey, "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val iv = Base64.decode(encryptedPayloadContainer.iv, Base64.NO_WRAP)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(iv))

        // Errors from decoding the key or IV and from init propagate unchanged; only failures in
        // decoding the content, checking padding or parsing JSON are wrapped.
        try {
            val encryptedContent = Base64.decode(encryptedPayloadContainer.encryptedContent, Base64.NO_WRAP)
            return gson.fromJson(String(cipher.doFinal(encryptedContent), Charsets.UTF_8), FcmDecryptedPayload::class.java)
        } catch (e: Throwable) {
            throw GeneralSecurityException("Failed to decrypt FCM payload", e)
        }
    }

    @Throws(GeneralSecurityException::class)
    fun decryptAndMerge(
        payload: FcmPayload,
        encryptionKey: String
    ): FcmPayload {
        // A payload without an ec entry fails with the same exception type as a failed decryption.
        val encryptedContainer = payload.encryptedContent ?: throw GeneralSecurityException("Encrypted content is null")

        val decryptedPayload = decrypt(encryptedContainer, encryptionKey)

        // Only title, text and pairs are replaced, and a null decrypted list becomes empty;
        // sender, id, badge, type and sound keep their mapped values.
        return payload.copy(
            title = decryptedPayload.title,
            notificationText = decryptedPayload.body,
            keyValuePairs = decryptedPayload.keyValuePairs.orEmpty()
        )
    }
}
