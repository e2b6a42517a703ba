/*
 * Accepts a number typed as digits only, from 1 to 9999. isValid drops every non-digit before
 * matching, and value filters the same way, then returns the digits only if they pass, otherwise
 * an empty string.
 */
package com.fenletra.netbank.ui.payments.paymentdetails.inputhelper

import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import java.util.regex.Pattern

internal object InputValidatorOccurrences : InputValidator {

    private val acceptedCharacters = "0123456789".toCharArray()

    /**
     * First digit 1–9, then up to three more digits, so "0" and "0123" fail and "9999" passes.
     */
    private val textPattern: Pattern = Pattern.compile(
        "^[1-9]\\d{0,3}$"
    )

    override fun isCharacterEditable(character: Char): Boolean =
        acceptedCharacters.contains(character)

    override fun isValid(input: CharSequence?): Boolean {
        // Null input is treated as valid
        if (input == null) return true
        val sanitised = buildString {
            input
                .filter(InputValidatorOccurrences::isCharacterEditable)
                .forEach(this::append)
        }
        val inputMatcher = textPattern.matcher(sanitised)
        // hitEnd is true for an empty filtered string, so clearing the field stays valid, while
        // "12345" fails because $ meets the fifth digit.
        return inputMatcher.matches() || inputMatcher.hitEnd()
    }

    // Filters the given value to include only characters that can be entered
    override fun value(input: CharSequence?): String {
        val inputAsString = input?.toString() ?: return ""

        val filteredValue = buildString {
            inputAsString
                .filter(InputValidatorOccurrences::isCharacterEditable)
                .forEach(this::append)
        }
        // Because isValid accepts an empty string, the isNotEmpty check is what makes empty input
        // return ""; "1a2" yields "12".
        return if (filteredValue.isNotEmpty() && isValid(filteredValue)) {
            filteredValue
        } else {
            ""
        }
    }
}
