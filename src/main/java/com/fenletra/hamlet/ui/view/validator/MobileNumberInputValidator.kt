/*
 * Keeps mobile number entry to digits: only digit characters are editable, and isValid accepts up
 * to ten digits or input whose matching reached its end. value strips every other character and
 * returns an empty string when nothing remains or isValid rejects the result.
 */
package com.fenletra.hamlet.ui.view.validator

import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import java.util.regex.Pattern

object MobileNumberInputValidator : InputValidator {

    private val textPattern = Pattern.compile("^\\d{0,10}$")

    override fun isCharacterEditable(character: Char): Boolean {
        return Character.isDigit(character)
    }

    override fun isValid(input: CharSequence?): Boolean {
        val matcher = textPattern.matcher(input ?: "")
        return matcher.matches() || matcher.hitEnd()
    }

    override fun value(input: CharSequence?): String {
        val filtered = input
            ?.toString()
            ?.filter { isCharacterEditable(it) }
            ?.toString()

        return if (filtered.isNullOrEmpty() || !isValid(filtered)) {
            ""
        } else {
            filtered
        }
    }
}
