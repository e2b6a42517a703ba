/*
 * Checks that DataSanitizer, chained with the tax file number and card sanitizers, replaces each
 * digit of those numbers with an asterisk, keeps their separators, and leaves other amounts and
 * dates untouched.
 */
package com.fenletra.assistant.business.sanitize

import org.junit.Assert.assertEquals
import org.junit.Test

class DataSanitizerTest {

    private val sanitizer = DataSanitizer(listOf(TFNSanitizer(), CreditCardSanitizer()))

    @Test
    fun taxFileAndCardNumbersAreMaskedAndOtherNumbersKept() {
        assertEquals(
            "My TFN is *** *** *** and card ****-****-****-**** paid 120 on 12/05",
            sanitizer.sanitise("My TFN is 123 456 782 and card 4111-1111-1111-1111 paid 120 on 12/05")
        )
        assertEquals("tfn ********, card ****************", sanitizer.sanitise("tfn 12345678, card 5500000000000004"))
    }
}
