/*
 * Checks FcmPayloadMapper in both directions. map reads a push data map into a payload,
 * encryptToString produces the encrypted part, and decryptAndMerge opens it and overlays it on a
 * mapped payload. Decryption failures, including a payload with nothing to decrypt, surface as
 * GeneralSecurityException. Robolectric with a bare Application provides the Android environment
 * the mapper runs in.
 */
package com.fenletra.netbank.business.firebasepush.mapper

import android.app.Application
import com.fenletra.pushnotifications.data.api.FcmEncryptedContent
import com.fenletra.pushnotifications.data.api.FcmPayloadKeyValuePair
import com.fenletra.pushnotifications.data.api.FcmPayloadType
import com.google.gson.Gson
import java.security.GeneralSecurityException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** FCM data messages: the plain keys are read into a payload; the encrypted part is AES-CBC with its own IV. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FcmPayloadMapperTest {

    private val mapper = FcmPayloadMapper(Gson())
    /**
     * A 16-byte key, Base64-encoded, which is the form every test passes as the key argument.
     */
    private val key = java.util.Base64.getEncoder().encodeToString(ByteArray(16) { it.toByte() })

    /**
     * Builds the data map a push delivers. The ec entry is added only when ciphertext is given, so
     * pushData(null) has no encrypted part.
     */
    private fun pushData(ec: String?) = mapOf("kvp" to """[{"k":"accountId","v":"42"}]""", "body" to "You have a message",
        "from" to "bank", "hmt" to "CBA_OTP") + (ec?.let { mapOf("ec" to it) } ?: emptyMap())

    @Test
    fun thePlainKeysAreReadIntoThePayload() {
        val payload = mapper.map(pushData(ec = null))

        assertEquals(listOf(FcmPayloadKeyValuePair("accountId", "42")), payload.keyValuePairs)
        assertEquals("You have a message", payload.notificationText)
        assertEquals("bank", payload.sender)
        assertEquals(FcmPayloadType.CBA_OTP, payload.type)
        assertNull(payload.encryptedContent)
    }

    @Test
    fun encryptedContentDecryptsAndReplacesTitleBodyAndPairsOnly() {
        val ec = mapper.encryptToString(key, "Secret body", "Secret title", "transactionId" to "7")
        // The ciphertext goes through map as the ec entry, so this round trip also covers reading
        // it from the data map.
        val merged = mapper.decryptAndMerge(mapper.map(pushData(ec)), key)

        assertEquals("Secret title", merged.title)
        assertEquals("Secret body", merged.notificationText)
        // The decrypted pairs replace the plain accountId pair rather than being added to it,
        // while the sender from the plain part stays.
        assertEquals(listOf(FcmPayloadKeyValuePair("transactionId", "7")), merged.keyValuePairs)
        assertEquals("bank", merged.sender)
    }

    @Test
    fun aBlankKeyEncryptsNothing() {
        // A blank key yields no ciphertext and no exception.
        assertEquals("", mapper.encryptToString(" ", "body", "title"))
    }

    @Test(expected = GeneralSecurityException::class)
    fun aPayloadWithoutEncryptedContentCannotBeMerged() {
        // With no ec entry there is nothing to decrypt, and the mapper reports that as a security
        // error rather than returning the payload unchanged.
        mapper.decryptAndMerge(mapper.map(pushData(ec = null)), key)
    }

    @Test(expected = GeneralSecurityException::class)
    fun unreadableCiphertextIsReportedAsASecurityError() {
        // The asterisk is outside the Base64 alphabet, so decoding fails. The expected type shows
        // that this decoding error is reported as GeneralSecurityException.
        mapper.decrypt(FcmEncryptedContent(encryptedContent = "not*base64", iv = "AAAAAAAAAAAAAAAAAAAAAA=="), key)
    }
}
