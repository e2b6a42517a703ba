/*
 * Checks how PlaceholderParser fills ${...} placeholders in a payment text from query values. Each
 * placeholder names its type and the query parameters it reads, separated by bars. When a value is
 * missing or does not fit, the placeholder is left in the text as it was, and a property without a
 * value makes the parse fail.
 */
package com.fenletra.authorize3dsecure.payments.business.placeholder

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PlaceholderParserTest {

    private val parser = PlaceholderParser()

    private val amount = "\${placeholderType=amount|queryParameter=amt|queryParameterCurrency=cur}"
    private val merchant = "\${placeholderType=string|queryParameter=merchant}"

    @Test
    fun resolvesEveryPlaceholderOfThePaymentTextFromTheQuery() {
        val text = "Pay $amount to $merchant"

        val resolved = parser.resolveContent(text, mapOf("amt" to "10.00", "cur" to "EUR", "merchant" to "Shop"))

        // EUR is rendered as its symbol, so amount 10.00 with currency EUR becomes €10.00.
        assertEquals("Pay \u20ac10.00 to Shop", resolved)
    }

    @Test
    fun amountFallsBackToTheRawCodeAndNeedsBothValues() {
        assertEquals("XYZ10", parser.resolveContent(amount, mapOf("amt" to "10", "cur" to "XYZ")))
        // An unknown code is simply prefixed to the amount. With no currency value, the
        // placeholder stays untouched.
        assertEquals(amount, parser.resolveContent(amount, mapOf("amt" to "10")))
    }

    @Test
    fun stringLookupPicksThePropertyNamedByTheQueryValue() {
        val lookup = "\${placeholderType=stringLookup|queryParameter=k|a=Approved|d=Declined}"

        // The query value d names the property d=Declined. The value x names no property, so the
        // placeholder stays.
        assertEquals("Declined", parser.resolveContent(lookup, mapOf("k" to "d")))
        assertEquals(lookup, parser.resolveContent(lookup, mapOf("k" to "x")))
    }

    @Test
    fun dateIsReformattedAndAnUnparsableDateKeepsThePlaceholder() {
        val date = "\${placeholderType=date|queryParameter=when|inputFormat=yyyy-MM-dd'T'HH:mm:ssX|outputFormat=dd/MM/yyyy}"

        assertEquals("05/03/2024", parser.resolveContent(date, mapOf("when" to "2024-03-05T12:00:00Z")))
        assertEquals(date, parser.resolveContent(date, mapOf("when" to "5 March")))
    }

    @Test
    fun unknownTypeIsLeftAndAMalformedPropertyFails() {
        val unknown = "\${placeholderType=colour|queryParameter=c}"
        assertEquals(unknown, parser.resolveContent(unknown, mapOf("c" to "red")))

        val failure = runCatching { parser.resolveContent("\${placeholderType=string|queryParameter}", emptyMap()) }
        assertTrue(failure.exceptionOrNull() is IllegalStateException)
    }
}
