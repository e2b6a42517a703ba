/*
 * Checks MaxTransferAmountInputHelper's input filter, which limits the field to nine digits, and
 * its validation, which asks for an amount of at least one. Robolectric supplies the Android text
 * classes the filter runs on.
 */
package com.fenletra.savings.smartsavings.ui.view.setting

import android.app.Application
import android.text.SpannableStringBuilder
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.savings.smartsavings.ui.AppResources
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MaxTransferAmountInputHelperTest {

    private val helper = MaxTransferAmountInputHelper()

    // Applies an edit replacing dest[start, end) with the typed text, as an EditText would.
    private fun edit(current: String, typed: String, start: Int = current.length, end: Int = start) =
        helper.inputFilter.filter(typed, 0, typed.length, SpannableStringBuilder(current), start, end)

    @Test
    fun `digits are let through up to nine`() {
        // Under Android's InputFilter contract, null keeps the typed text unchanged, while an
        // empty string drops it.
        assertNull(edit("12345678", "9"))
        assertNull(edit("", "123"))
    }

    @Test
    fun `a tenth digit, a decimal point or a sign is dropped`() {
        // Any edit whose result would be ten digits long or contain a non-digit is dropped whole.
        assertEquals("", edit("123456789", "0"))
        assertEquals("", edit("12", "."))
        assertEquals("", edit("", "-"))
    }

    @Test
    fun `a replacement is judged on the resulting text`() {
        // Replacing the first digit keeps the length at nine, so the edit passes.
        assertNull(edit("123456789", "5", start = 0, end = 1))
        // 4a in place of the 2 would give 14a3. The letter rejects the whole edit, the 4 included.
        assertEquals("", edit("123", "4a", start = 1, end = 2))
    }

    @Test
    fun `an amount of at least one passes and zero or blank asks for an amount`() {
        // assertSame holds because Success is a single shared instance.
        assertSame(ValueValidation.Success, helper.validate("1"))
        assertEquals(ValueValidation.Error(AppResources.string.intelligent_saving_enter_amount_error), helper.validate("0"))
        // A blank string gets the same error as zero.
        assertEquals(ValueValidation.Error(AppResources.string.intelligent_saving_enter_amount_error), helper.validate(" "))
    }
}
