/*
 * Tests BroadcastMessageUriParser on message HTML and on single Uris: picking the link that
 * carries an sso-url app target, reading that target and the button text, and sorting links into
 * SSO deep links and arrears links. Robolectric supplies a working android.net.Uri.
 */
package com.fenletra.netbank.ui.login.view.widgets.broadcast

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BroadcastMessageUriParserTest {

    private val parser = BroadcastMessageUriParser()

    @Test
    fun takesTheFirstLinkOfTheMessageThatCarriesAnSsoDeepLinkAndReadsItsButtonText() {
        // Three links: a plain one, then an SSO link with button text, then a second SSO link; the
        // first SSO link is the one expected.
        val message = "<p>See <a href=\"https://bank.example/info\">info</a> or " +
            "<a href=\"https://bank.example/go?sso-url=netbank://accounts/arrears&ok-btn-txt=Get%20help\">here</a>" +
            " <a href=\"https://bank.example/other?sso-url=netbank://home\">x</a></p>"

        val uri = parser.getSsoUriFromMessage(message)!!

        // The whole href comes back, its query still percent-encoded.
        assertEquals("https://bank.example/go?sso-url=netbank://accounts/arrears&ok-btn-txt=Get%20help", uri.toString())
        assertEquals("netbank://accounts/arrears", parser.getSsoUrl(uri))
        // The button text comes back percent-decoded.
        assertEquals("Get help", parser.getButtonText(uri))
        assertTrue(parser.isUriSsoDeepLink(uri))
        // The arrears target counts both as an SSO deep link and as a financial assistance link.
        assertTrue(parser.isUriFinancialAssistanceServicesDeepLink(uri))
    }

    @Test
    fun findsNoSsoUriInBlankMessagesOrLinksWithoutSsoQueryOrAppScheme() {
        // Null, blank, a link with no sso-url query, and an sso-url pointing at a web scheme all
        // give null.
        assertNull(parser.getSsoUriFromMessage(null))
        assertNull(parser.getSsoUriFromMessage("  "))
        assertNull(parser.getSsoUriFromMessage("<a href=\"https://bank.example/go?x=netbank://home\">a</a>"))
        assertNull(parser.getSsoUriFromMessage("<a href=\"https://bank.example/go?sso-url=https://web\">a</a>"))
        // the in-app scheme also counts as an app link
        val inApp = parser.getSsoUriFromMessage("<a href=\"http://b.example/?sso-url=cba.fenletra.phone://pay\">a</a>")
        // An sso-url target in the in-app scheme is accepted too.
        assertEquals("cba.fenletra.phone://pay", parser.getSsoUrl(inApp!!))
    }

    @Test
    fun onlyTheNetbankSchemeIsAnSsoDeepLinkWhileArrearsMatchesAnyScheme() {
        // ok-btn-txt is "%20", a single space once decoded.
        val inApp = Uri.parse("https://b.example/?sso-url=cba.fenletra.phone://accounts/arrears&ok-btn-txt=%20")

        // The in-app scheme is not an SSO deep link, yet its arrears path still counts as an
        // arrears link.
        assertFalse(parser.isUriSsoDeepLink(inApp))
        assertTrue(parser.isUriFinancialAssistanceServicesDeepLink(inApp))
        // Button text that is only a space counts as none.
        assertNull(parser.getButtonText(inApp))
        assertFalse(parser.isUriSsoDeepLink(null))
        // An SSO target without the arrears path is not an arrears link.
        assertFalse(parser.isUriFinancialAssistanceServicesDeepLink(Uri.parse("https://b.example/?sso-url=netbank://home")))
        assertNull(parser.getButtonText(null))
    }
}
