/*
 * Runs ValidationUtils against a single AEM content entry for the field id "swift", whose length
 * messages hold a {length} placeholder. The error helper passes the content, field id, value,
 * optional minimum and maximum, and an optional pattern straight to getValidationErrorMessage.
 * That method returns null when the value passes. The cases cover an empty value, a pattern
 * failure ahead of length, the maximum, and a field with no content entry.
 */
package com.fenletra.overseaspayments.ui.common.model

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.fenletra.overseaspayments.business.model.InlineErrorAemContent
import com.fenletra.overseaspayments.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An overseas payment form field's inline error: the first failing check, worded by the AEM content. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValidationUtilsTest {

    private val context = RuntimeEnvironment.getApplication()
    private val utils = ValidationUtils(context)
    private val content = listOf(
        InlineErrorAemContent(
            id = "swift",
            emptyFieldMsg = "Enter a SWIFT code",
            validationRegexMsg = "Letters and digits only",
            minLengthMsg = "At least {length} characters",
            maxLengthMsg = "At most {length} characters",
            fixedLengthMsg = "Exactly {length} characters",
        )
    )

    /**
     * min and max are nullable. With a null min, an empty value passes, as the second test shows.
     */
    private fun error(id: String, value: String, min: Int?, max: Int?, regex: String? = null) =
        utils.getValidationErrorMessage(content, id, value, min, max, regex)

    @Test
    fun `an empty required field gets the content's empty message`() {
        assertEquals("Enter a SWIFT code", error("swift", "", 8, 11))
    }

    @Test
    fun `an empty field with no minimum passes`() {
        assertNull(error("swift", "", null, 11))
    }

    @Test
    fun `the pattern is checked before the length`() {
        // The value has 13 characters, over the maximum of 11, yet the pattern message is returned
        // because the hyphen fails the pattern first.
        assertEquals("Letters and digits only", error("swift", "AB-CDEFGHIJKL", 8, 11, "[A-Z0-9]+"))
    }

    @Test
    fun `a too long value names the maximum length`() {
        // The value has 12 characters against a maximum of 11; {length} is filled with that
        // maximum, 11.
        assertEquals("At most 11 characters", error("swift", "ABCDEFGHIJKL", 8, 11, "[A-Z0-9]+"))
    }

    @Test
    fun `a field without content falls back to the bundled message`() {
        // No entry has the id "iban", so the message comes from the bundled plural resource. The 8
        // both picks the plural form and fills the message. "ABC" has 3 characters, below that
        // minimum.
        val expected = context.resources.getQuantityString(R.plurals.min_length_error_msg, 8, 8)
        assertEquals(expected, error("iban", "ABC", 8, 11))
    }

    @Test
    fun `a value within every rule passes`() {
        // Eight characters sit exactly at the minimum, within the maximum, and match the pattern,
        // so no message is returned.
        assertNull(error("swift", "ABCDEFGH", 8, 11, "[A-Z0-9]+"))
    }
}
