/*
 * Restricts spend limit amounts to decimal digits: isCharacterEditable defines the accepted
 * characters, and isValid and value both drop every other character before judging. value hands
 * back the remaining digits only when they pass isValid, and an empty string otherwise.
 */
package com.fenletra.categorybudget.ui.common.validators

import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import java.util.regex.Pattern

internal object InputValidatorSpendLimitAmount : InputValidator {

    private val acceptedCharacters = "0123456789".toCharArray()

    override fun isCharacterEditable(character: Char): Boolean {
        return character in acceptedCharacters
    }

    /**
     * Allows up to nine digits, or none at all.
     */
    private val textPattern = Pattern.compile("^\\d{0,9}?$")

    override fun isValid(input: CharSequence?): Boolean {
        var isValid = true

        // Null input counts as valid.
        if (input != null) {
            val stringBuilder = StringBuilder()
            for (char in input) {
                if (isCharacterEditable(char)) {
                    stringBuilder.append(char)
                }
            }

            // The check runs on the filtered digits, so "12a3" is judged as "123" and passes.
            val matcher = textPattern.matcher(stringBuilder)
            // A lone "0" is rejected as an amount
            isValid =
                (matcher.matches() || matcher.hitEnd()) && stringBuilder.toString() != "0"
        }

        return isValid
    }

    override fun value(input: CharSequence?): String {
        if (input == null) return ""
        val inputString = input.toString()
        val sanitizedString =
            inputString.filter {
                isCharacterEditable(it)
            }

        return if (sanitizedString.isEmpty() || isValid(sanitizedString).not()) {
            ""
        } else {
            sanitizedString
        }
    }
}
