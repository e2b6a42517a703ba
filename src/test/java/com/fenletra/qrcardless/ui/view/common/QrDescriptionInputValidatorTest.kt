/*
 * value cleans text as it is typed, while validate and isValid judge the final text. The tests fix
 * the 18-character limit from both sides.
 */
package com.fenletra.qrcardless.ui.view.common

import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.qrcardless.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The withdrawal's description field: typed text is filtered and cut, the final value validated. */
class QrDescriptionInputValidatorTest {

    @Test
    fun `typing drops unsupported characters`() {
        // "-" and "!" are dropped, while letters, digits and the space are kept.
        assertEquals("abc 1", QrDescriptionInputValidator.value("ab-c! 1"))
    }

    @Test
    fun `typing past eighteen characters keeps the first eighteen`() {
        // A 25-character input is cut to its first 18 characters.
        assertEquals("ABCDEFGHIJKLMNOPQR", QrDescriptionInputValidator.value("ABCDEFGHIJKLMNOPQRSTUVWXY"))
    }

    @Test
    fun `no input gives an empty value`() {
        assertEquals("", QrDescriptionInputValidator.value(null))
    }

    @Test
    fun `a description longer than eighteen characters is an error`() {
        // 19 characters fail and 18 pass, which marks the exact boundary.
        assertEquals(
            ValueValidation.Error(reason = R.string.description_error),
            QrDescriptionInputValidator.validate("ABCDEFGHIJKLMNOPQRS"),
        )
        assertEquals(ValueValidation.Success, QrDescriptionInputValidator.validate("ABCDEFGHIJKLMNOPQR"))
    }

    @Test
    fun `an empty description is an error while no description at all is valid`() {
        // An empty string is an error, yet null is accepted as valid.
        assertTrue(QrDescriptionInputValidator.validate("") is ValueValidation.Error)
        assertTrue(QrDescriptionInputValidator.isValid(null))
    }
}
