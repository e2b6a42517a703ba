/*
 * Restricts a QR description to ASCII letters, digits and whitespace, at most 18 characters.
 * isValid checks complete text, and validate maps that check to success or an error carrying a
 * string resource. value rebuilds typed input, keeping allowed characters and cutting it to the
 * limit, while isCharacterEditable accepts every character so filtering happens in value.
 */
package com.fenletra.qrcardless.ui.view.common

import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.qrcardless.ui.R

object QrDescriptionInputValidator : InputValidator, ValueValidator {
    private const val EMPTY_STRING = ""
    private const val START_INDEX = 0
    private const val MAX_CHARACTERS = 18
    private const val QR_DESCRIPTION_PATTERN = "^[a-zA-Z0-9\\s]*$"

    override fun isCharacterEditable(character: Char): Boolean = true

    /**
     * A null input counts as valid. Example: "Shop 1" passes, while "", a 19-letter text and
     * "café" all fail.
     */
    override fun isValid(input: CharSequence?): Boolean {
        return input?.let {
            // Only letters, digits and whitespace, at least one and at most MAX_CHARACTERS characters
            it.matches(QR_DESCRIPTION_PATTERN.toRegex()) && it.length <= MAX_CHARACTERS && it.isNotEmpty()
        } ?: true
    }

    override fun validate(value: String): ValueValidation {
        // Passes exactly when isValid returns true.
        return if (isValid(value) != false) {
            ValueValidation.Success
        } else {
            ValueValidation.Error(reason = R.string.description_error)
        }
    }

    override fun value(input: CharSequence?): String {
        return if (input.isNullOrEmpty()) {
            EMPTY_STRING
        } else {
            val filteredChars = StringBuilder()
            for (char in input) {
                // First filtering out characters not supported
                if (char.toString().matches(QR_DESCRIPTION_PATTERN.toRegex())) {
                    filteredChars.append(char)
                }
            }
            // Truncating to MAX_CHARACTERS when the filtered input is blank or longer than MAX_CHARACTERS
            if (filteredChars.trim().isNotEmpty() && filteredChars.length <= MAX_CHARACTERS) {
                filteredChars.toString()
            } else {
                // A blank result such as three spaces also lands here and comes back unchanged. A
                // 20-character result is cut to its first 18, and coerceAtMost keeps the end index
                // within the length.
                filteredChars.subSequence(START_INDEX, MAX_CHARACTERS.coerceAtMost(filteredChars.length)).toString()
            }
        }
    }
}
