/*
 * Accepts any input unchanged; value turns null into an empty string and returns everything else
 * as text.
 */
package com.fenletra.honeycomb.inputhelper.inputvalidator

import androidx.compose.runtime.Stable

@Stable
public object InputValidatorDefault : InputValidator {

    override fun isCharacterEditable(character: Char): Boolean = true

    override fun isValid(input: CharSequence?): Boolean = true

    override fun value(input: CharSequence?): String = input?.toString().orEmpty()
}
