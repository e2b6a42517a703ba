/*
 * Accepts nicknames from a fixed character set, up to 25 kept characters. Each character is
 * matched alone against characterPattern and dropped if it fails; value filters, then checks
 * blankness and isValid on the result.
 */
package com.fenletra.honeycomb.inputhelper.inputvalidator

import androidx.compose.runtime.Stable
import java.util.regex.Pattern

/**
 * All alphanumeric characters, spaces and a set of special characters, nothing longer than 25
 * characters.
 */
@Stable
public object InputValidatorAccountNickname : InputValidator {

    private const val maxCharacters: Int = 25
    private const val EMPTY_STRING: String = ""
    private val characterPattern: Pattern = Pattern.compile("[A-Za-z 0-9\\-/:;()$&@,.?!'\\[\\]#%*+_|]")

    override fun isCharacterEditable(character: Char): Boolean = true

    override fun isValid(input: CharSequence?): Boolean {
        val validInput = (input ?: EMPTY_STRING).filter {
            characterPattern.matcher(it.toString()).matches()
        }
        return validInput.length <= maxCharacters
    }

    override fun value(input: CharSequence?): String {
        // Null input returns early as empty, and "Ann~" becomes "Ann" because '~' is not in the
        // set.
        val validInput =
            input?.toString()?.filter { characterPattern.matcher(it.toString()).matches() } ?: return EMPTY_STRING
        return validInput
            .takeIf { it.trim().isNotEmpty() && isValid(it) }
            ?: EMPTY_STRING
    }
}
