/*
 * Checks the card PIN rule and the two PIN input filter sets. validateCardPin accepts four to
 * twelve digits and otherwise throws a ValidationException carrying the resource message. The
 * filters drop non-digits and cap the length at twelve, or at four for the travel money card.
 */
package com.fenletra.netbank.ui.legacycardsettings.tools

import android.app.Application
import android.text.InputFilter
import android.text.SpannableStringBuilder
import com.fenletra.netbank.ui.legacycardsettings.LegacyCardSettingsResources
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardSettingsValidationTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun typed(filters: Array<InputFilter>, keys: String): String {
        val field = SpannableStringBuilder()
        field.filters = filters
        // Appending one character at a time runs the filters per keystroke, as typing would, so
        // each refused character is dropped on its own.
        keys.forEach { field.append(it) }
        return field.toString()
    }

    /**
     * Gives null when the PIN passes and the exception's message when it is rejected.
     */
    private fun rejectionOf(pin: String?): String? = try {
        CardSettingsValidation.validateCardPin(context, pin)
        null
    } catch (e: CardSettingsValidation.ValidationException) {
        e.message
    }

    @Test
    fun cardPinOfFourToTwelveDigitsIsAcceptedAndOthersAreRejectedWithTheMessage() {
        assertEquals(null, rejectionOf("1234"))
        assertEquals(null, rejectionOf("123456789012"))

        val message = context.getString(LegacyCardSettingsResources.string.validation_invalid_card_pin)
        assertEquals(message, rejectionOf("123"))
        assertEquals(message, rejectionOf("1234567890123"))
    }

    @Test
    fun pinFieldTakesOnlyDigitsAndAtMostTwelve() {
        assertEquals("1234", typed(CardSettingsValidation.CARD_PIN_INPUT_FILTERS, "12a3-4"))
        // The thirteenth digit is refused, leaving the first twelve.
        assertEquals("123456789012", typed(CardSettingsValidation.CARD_PIN_INPUT_FILTERS, "1234567890123"))
    }

    @Test
    fun travelMoneyCardPinFieldStopsAtFourDigits() {
        // "x" is refused, and so is "5", which would be a fifth digit.
        assertEquals("1234", typed(CardSettingsValidation.CARD_PIN_TMC_INPUT_FILTERS, "12x345"))
    }

    @Test
    fun pastedTextWithANonDigitIsDroppedWhole() {
        val field = SpannableStringBuilder("12")
        field.filters = CardSettingsValidation.CARD_PIN_INPUT_FILTERS
        // A two-character insert containing one non-digit is refused entirely, not trimmed to "9".
        field.insert(1, "9a")
        assertEquals("12", field.toString())
        field.insert(1, "90")
        assertEquals("1902", field.toString())
    }
}
