package com.fenletra.netbank.ui.investmenttrading.model.inputhelper.amount

import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator

/**
 * An instance of an InputValidator that applies to specific decimal number input.
 * Specifically this input validator has been created for Investment's Amount input filter.
 */

class InputValidatorInvestmentAmount(
    val maxLength: Int,
) : InputValidator {

    /**
     * Determines whether given [input] is valid.
     *
     * @param input Input text.
     *
     * @return `true` if the text is valid, `false` otherwise.
     */
    override fun isValid(input: CharSequence?): Boolean {
        val filteredInput = filterInput(input)

        return when {
            filteredInput.isEmpty() -> true
            else -> filteredInput.matches(regex = textRegex)
        }
    }

    /**
     * Transforms given [input] into a valid value.
     * Only keeps accepted characters.
     * Truncates the text to [maxLength] characters.
     * Returns an empty string if the result is not valid.
     *
     * @param input Input text.
     *
     * @return Input text transformed to a valid value.
     */
    override fun value(input: CharSequence?): String {
        val filteredInput = filterInput(input)

        val truncatedInput = if (filteredInput.length > maxLength) {
            filteredInput.subSequence(0, maxLength).toString()
        } else {
            filteredInput
        }

        return if (isValid(input = truncatedInput)) {
            truncatedInput.toString()
        } else {
            ""
        }
    }

    /**
     * Determines whether [character] can be entered by the user.
     *
     * @param character Input character.
     *
     * @return `true` if the character can be entered, `false` otherwise.
     */
    override fun isCharacterEditable(character: Char): Boolean {
        return character in acceptedCharacters
    }

    /**
     * Filters the given [input] for editable characters.
     *
     * @param input Input text.
     *
     * @return Input text with non-editable characters removed.
     */
    private fun filterInput(input: CharSequence?): CharSequence {
        return if (input == null) {
            ""
        } else {
            buildString {
                input.forEach {
                    if (isCharacterEditable(character = it)) {
                        append(it)
                    }
                }
            }
        }
    }
}
