/*
 * Tests TransactionUtils.getTransactionContent, which turns a Transaction's content type and
 * base64url content into a TransactionContent for the user to confirm. Plain text decodes to a
 * string and PNG to an image. An unhandled type, null content or undecodable base64 gives an
 * invalid result that still reports a type and carries an error message. A null transaction throws
 * a NullPointerException instead of returning an error result.
 */
package com.qualevik.fido.client.sdk.transaction

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import com.qualevik.fido.client.sdk.model.Transaction
import com.qualevik.fidosdklib.FidoSdkResources
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactionUtilsTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Only the content type and the content are set; these are all the conversion reads in these
     * tests.
     */
    private fun transaction(type: String, content: String?) = Transaction().apply {
        contentType = type
        this.content = content
    }

    /**
     * URL-safe alphabet with no padding or line breaks; the text and PNG tests depend on this form
     * being accepted.
     */
    private fun urlSafe(bytes: ByteArray) =
        Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)

    @Test
    fun textTransactionIsDecodedForTheUserToConfirm() {
        // The escaped dollar keeps Kotlin from treating it as a template, and the decoded text
        // must match exactly.
        val content = TransactionUtils.getTransactionContent(
            context, transaction("text/plain", urlSafe("Pay \$250.00 to J Smith?".toByteArray()))
        )

        assertTrue(content.isValid)
        assertEquals(TransactionContent.Type.Text, content.type)
        assertEquals("Pay \$250.00 to J Smith?", content.text)
    }

    @Test
    fun pngTransactionIsDecodedToAnImage() {
        // A real 2x2 PNG made with Bitmap.compress gives the decoder valid image bytes.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()

        val content = TransactionUtils.getTransactionContent(context, transaction("image/png", urlSafe(png)))

        assertTrue(content.isValid)
        assertEquals(TransactionContent.Type.PngImage, content.type)
        assertNotNull(content.image)
    }

    @Test
    fun unusableContentComesBackAsAnErrorOfItsType() {
        // An unhandled type gives Type.Unknown, with the unhandled-type resource filled in with
        // the type string.
        val unknown = TransactionUtils.getTransactionContent(context, transaction("text/html", "PGI-"))
        assertFalse(unknown.isValid)
        assertEquals(TransactionContent.Type.Unknown, unknown.type)
        assertEquals(
            String.format(context.getString(FidoSdkResources.string.unhandled_transaction_content_type), "text/html"),
            unknown.errorMessage
        )

        // With null content, a known type is still reported as PngImage, along with the
        // null-content message.
        val missing = TransactionUtils.getTransactionContent(context, transaction("image/png", null))
        assertFalse(missing.isValid)
        assertEquals(TransactionContent.Type.PngImage, missing.type)
        assertEquals(context.getString(FidoSdkResources.string.null_transaction_content), missing.errorMessage)

        // The asterisk is outside the base64url alphabet, so decoding fails; only the start of the
        // message is compared.
        val undecodable = TransactionUtils.getTransactionContent(context, transaction("text/plain", "not*base64"))
        assertFalse(undecodable.isValid)
        assertEquals(TransactionContent.Type.Text, undecodable.type)
        assertTrue(undecodable.errorMessage.startsWith("Failed to decode transaction content"))

        // A null transaction is not turned into an invalid result; the call throws.
        assertThrows(NullPointerException::class.java) {
            TransactionUtils.getTransactionContent(context, null)
        }
    }
}
