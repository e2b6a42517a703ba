/*
 * Tests PIN encryption and hashing with a fresh 2048-bit RSA pair. Its public half goes to
 * encryptPin as URL-encoded Base64, and its private half decrypts the output with RSA OAEP to read
 * the JSON inside, which must hold the PIN and a nonce that differs per call.
 */
package com.fenletra.netbank.encryption

import android.util.Base64
import com.fenletra.business.utils.HexUtils
import java.net.URLEncoder
import java.security.KeyPair
import java.security.KeyPairGenerator
import javax.crypto.Cipher
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardPinEncryptionUtilsTest {

    private val utils = CardPinEncryptionUtils(HexUtils())

    private val keyPair: KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()

    /** The server key as the card services send it: Base64 X.509, URL-encoded. */
    private val serverKey = URLEncoder.encode(Base64.encodeToString(keyPair.public.encoded, Base64.DEFAULT), "utf-8")

    private fun decrypt(encrypted: String): JSONObject {
        val cipher = Cipher.getInstance("RSA/ECB/OAEPPadding").apply { init(Cipher.DECRYPT_MODE, keyPair.private) }
        return JSONObject(String(cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT))))
    }

    @Test
    fun encryptsThePinWithAFreshNonceThatOnlyTheServerKeyCanRead() {
        val first = utils.encryptPin("4821", serverKey)!!
        val second = utils.encryptPin("4821", serverKey)!!

        assertEquals("4821", decrypt(first).getString("pin"))
        assertEquals("4821", decrypt(second).getString("pin"))
        assertNotEquals(decrypt(first).getString("nonce"), decrypt(second).getString("nonce"))
        // A 256-byte RSA-2048 block is 344 Base64 characters, which Base64.DEFAULT would break
        // into lines, so this checks that the output is unwrapped.
        assertEquals(-1, first.indexOf('\n'))
    }

    @Test
    fun aKeyThatIsNotAnRsaPublicKeyGivesNoCipherText() {
        // This value and the EC key below both fail to give an RSA public key, and encryptPin must
        // return null rather than throw.
        assertNull(utils.encryptPin("4821", "bm90LWEta2V5"))
        val ecKey = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair().public
        // The EC key is a well-formed X.509 key of the wrong algorithm, and NO_WRAP here against
        // DEFAULT for serverKey feeds both Base64 forms to the parser.
        assertNull(utils.encryptPin("4821", URLEncoder.encode(Base64.encodeToString(ecKey.encoded, Base64.NO_WRAP), "utf-8")))
    }

    @Test
    fun hashesAsLowercaseSha256Hex() {
        // 64 lowercase hex characters, the 32 bytes of a SHA-256 digest.
        assertEquals("03ac674216f3e15c761ee1a5e255f067953623c8b388b4459e13f978d7c846f4", utils.createHash("1234"))
    }
}
