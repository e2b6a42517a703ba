/*
 * These tests check the order in which CardValidator.validateCardNumberAndPin reports problems,
 * since only one errorType comes back. Empty pin is reported first, then empty card, then card
 * length, then pin length.
 */
package com.fenletra.business.validators

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CardValidatorTest {

    private val validator = CardValidator()

    private fun codeOf(card: String?, pin: String?) = validator.validateCardNumberAndPin(card, pin).errorType

    @Test
    fun emptyPinIsReportedBeforeAMissingCard() {
        // A blank pin is reported even when the card is null.
        assertEquals(CardValidationCodes.EMPTY_PIN, codeOf(null, " "))
    }

    @Test
    fun blankCardIsEmpty() {
        assertEquals(CardValidationCodes.EMPTY_CARD, codeOf("  ", "1234"))
    }

    @Test
    fun cardLengthIsCountedTrimmedAndCheckedBeforePinLength() {
        // The card trims to 14 digits, which is too short even though it is 16 characters
        // untrimmed. The pin "12" is also short, but the card error wins.
        assertEquals(CardValidationCodes.CARD_NUMBER_TOO_SHORT, codeOf(" 12345678901234 ", "12"))
    }

    @Test
    fun shortPinFailsOnceTheCardPasses() {
        // A 15-digit card passes, so a 3-digit pin is the error reported.
        assertEquals(CardValidationCodes.CARD_PIN_TOO_SHORT, codeOf("123456789012345", "123"))
        // A 4-digit pin with a 15-digit card is valid.
        assertTrue(validator.validateCardNumberAndPin("123456789012345", "1234").valid)
    }
}
