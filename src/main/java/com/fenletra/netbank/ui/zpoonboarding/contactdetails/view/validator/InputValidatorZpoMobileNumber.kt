/*
 * Limits mobile-number entry to digits, at most ten, treating input as valid when the pattern
 * matches or the matcher reached the input's end.
 */
package com.fenletra.netbank.ui.zpoonboarding.contactdetails.view.validator

import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import java.util.regex.Pattern

/**
 * Input validator to validate the mobile number
 */
object InputValidatorZpoMobileNumber : InputValidator {

    private val textPattern = Pattern.compile("""^\d{0,10}$""")

    override fun isCharacterEditable(character: Char): Boolean = character.isDigit()

    override fun isValid(input: CharSequence?): Boolean {
        val matcher = textPattern.matcher(input ?: "")
        return matcher.matches() || matcher.hitEnd()
    }

    /**
     * Drops non-digits first, so "04 1234 5678" becomes "0412345678"; null input or a result
     * failing isValid yields an empty string.
     */
    override fun value(input: CharSequence?): String {
        val value = input
            ?.mapNotNull { if (isCharacterEditable(it)) it else null }
            ?.joinToString(separator = "")
        return when {
            value.isNullOrEmpty() -> ""
                isValid(value) -> value
                else -> ""
        }
    }
}
