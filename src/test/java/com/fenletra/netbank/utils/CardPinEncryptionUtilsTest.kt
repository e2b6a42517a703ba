/*
 * Checks CardPinEncryptionUtils.encryptPin against a freshly generated RSA key pair. The public
 * key is passed in the form the method takes, and each result is decrypted with the private key
 * and read back as JSON. Robolectric runs the test so that android.util.Base64 works off-device.
 */
package com.fenletra.netbank.utils

import android.util.Base64
import java.net.URLEncoder
import java.security.KeyPairGenerator
import javax.crypto.Cipher
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardPinEncryptionUtilsTest {

    @Test
    fun encryptsThePinWithAFreshNonceForTheServerKeyAndGivesEmptyOnABadKey() {
        val keyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        // The key is passed as DER bytes that are Base64-encoded and then URL-encoded, so
        // encryptPin has to undo both layers before it can build the key.
        val serverKey = URLEncoder.encode(Base64.encodeToString(keyPair.public.encoded, Base64.DEFAULT), "utf-8")
        val cipher = Cipher.getInstance("RSA/ECB/OAEPPadding").apply { init(Cipher.DECRYPT_MODE, keyPair.private) }
        // This reverses encryptPin: it Base64-decodes the result, decrypts it with RSA/OAEP and
        // parses the plaintext as a JSON object.
        fun decrypt(value: String) = JSONObject(String(cipher.doFinal(Base64.decode(value, Base64.DEFAULT))))

        val first = decrypt(CardPinEncryptionUtils.encryptPin("0917", serverKey))
        val second = decrypt(CardPinEncryptionUtils.encryptPin("0917", serverKey))

        assertEquals("0917", first.getString("pin"))
        assertEquals("0917", second.getString("pin"))
        // The same PIN is encrypted twice and gives different nonces, so encrypting one PIN again
        // doesn't produce the same payload.
        assertNotEquals(first.getString("nonce"), second.getString("nonce"))
        // A key string that can't be used as a key gives an empty string instead of an exception.
        assertEquals("", CardPinEncryptionUtils.encryptPin("0917", "bm90LWEta2V5"))
    }
}
