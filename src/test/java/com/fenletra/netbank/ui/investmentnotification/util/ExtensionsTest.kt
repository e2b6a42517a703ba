/*
 * Covers the string and Uri extension helpers used for investment notifications: brace
 * placeholders in content text, dollar-brace placeholders in deep links, query parameters as a
 * map, and money text. The class runs under Robolectric with a plain Application because
 * android.net.Uri needs a real Android implementation to parse on the JVM.
 */
package com.fenletra.netbank.ui.investmentnotification.util

import android.app.Application
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExtensionsTest {

    @Test
    fun contentPlaceholdersAreFilledFromTheParametersAndEachValueIsReported() {
        // Collects every value the callback reports, so the test can check which substituted
        // values came back and in what order.
        val seen = mutableListOf<String>()
        val text = "Invest {amount} in {asset} on {date}".replaceContent(
            mapOf("amount" to "$50.00", "asset" to "ETF", "date" to "1 Jan"),
        ) { seen += it }

        assertEquals("Invest $50.00 in ETF on 1 Jan", text)
        // The values arrive in the order their placeholders appear in the text, which here is also
        // the map's order.
        assertEquals(listOf("$50.00", "ETF", "1 Jan"), seen)
    }

    @Test
    fun aPlaceholderWithoutAValueIsRejected() {
        // A missing key and a key mapped to null both count as having no value, and each must
        // raise IllegalArgumentException.
        listOf(emptyMap<String, String?>(), mapOf("amount" to null)).forEach { parameters ->
            val error = runCatching { "Invest {amount}".replaceContent(parameters) }.exceptionOrNull()
            assertTrue(error is IllegalArgumentException)
        }
    }

    @Test
    fun deepLinksFillOnlyDollarPlaceholders() {
        // The backslash stops Kotlin from interpolating the string, so the helper sees a literal
        // ${accountId}; the plain {ref} is expected to stay untouched.
        val link = "app://renew?id=\${accountId}&ref={ref}".replaceDeeplinkParam(mapOf("accountId" to "7", "ref" to "x"))

        assertEquals("app://renew?id=7&ref={ref}", link)
        assertTrue(runCatching { "\${missing}".replaceDeeplinkParam(emptyMap()) }.exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun queryParametersBecomeAMapAndANullUriGivesNone() {
        val map = Uri.parse("app://notification?accountId=12&orderId=99").getQueryKeyValueMap()

        assertEquals(mapOf("accountId" to "12", "orderId" to "99"), map)
        // A null receiver gives an empty map instead of throwing.
        assertTrue((null as Uri?).getQueryKeyValueMap().isEmpty())
    }

    @Test
    fun moneyHasGroupingTwoDecimalsAndALeadingZero() {
        assertEquals("$1,234.50", 1234.5.toMoneyString())
        assertEquals("$0.10", 0.1.toMoneyString())
        // This half-way input is expected as $2.12, so it is not rounded up.
        assertEquals("$2.12", 2.125.toMoneyString())
    }
}
