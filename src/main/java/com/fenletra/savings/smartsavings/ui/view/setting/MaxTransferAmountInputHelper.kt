/*
 * Supplies input handling for a maximum transfer amount. Text handling, formatting and input
 * validation are delegated to the library's amount objects, and this class adds its own input
 * filter and value check. The filter checks each edit as the user types, allowing only up to nine
 * digits. validate then checks the finished value and requires it to be at least 1.
 */
package com.fenletra.savings.smartsavings.ui.view.setting

import android.text.InputFilter
import android.text.Spanned
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidatorAmount
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterface
import com.fenletra.honeycomb.inputhelper.textinterface.TextInterfaceAmount
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatter
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterDefault
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycomb.textinputhelper.TextInputHelper
import com.fenletra.savings.smartsavings.ui.AppResources
import java.math.BigDecimal
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * InputHelper for amount editor view
 *
 */
class MaxTransferAmountInputHelper @Inject constructor() : TextInputHelper,
    TextInterface by TextInterfaceAmount, ValueFormatter by ValueFormatterDefault,
    InputValidator by InputValidatorAmount, ValueValidator {
    // Max 9 digits, whole numbers only.

    private val filterPattern = "^\\d{0,9}$"

    val inputFilter: InputFilter = object : InputFilter {
        private val textPattern: Pattern = Pattern.compile(filterPattern)
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // The text is rebuilt as it would read after the edit, because source holds only the
            // inserted piece, such as one keystroke or a paste.
            val resultingTxt = dest.replaceRange(dstart, dend, source.subSequence(start, end))

            val matcher = textPattern.matcher(resultingTxt)
            // Returning "" drops the inserted text, and null keeps the edit as typed. For example,
            // typing "0" after "123456789" gives "1234567890", which fails the pattern, so the
            // keystroke is dropped.
            if (!matcher.matches() && !matcher.hitEnd()) {
                return ""
            }

            return null
        }
    }

    // Accepts amounts of at least 1.
    override fun validate(value: String): ValueValidation {
        // Blank text fails without being parsed. "0" gives Error and "1" gives Success. Text that
        // is not a number makes BigDecimal throw NumberFormatException.
        return if (value.isNotBlank() && BigDecimal(value) >= BigDecimal.ONE) {
            ValueValidation.Success
        } else {
            ValueValidation.Error(AppResources.string.intelligent_saving_enter_amount_error)
        }
    }
}
