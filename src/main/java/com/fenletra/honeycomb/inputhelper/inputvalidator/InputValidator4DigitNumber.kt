/*
 * Limits digit-only input to 4 digits through the shared digit-number checks.
 */
package com.fenletra.honeycomb.inputhelper.inputvalidator

import androidx.compose.runtime.Stable

@Stable
public object InputValidator4DigitNumber : InputValidatorDigitNumber() {

    private const val DIGITS: Int = 4

    override val maxCharacters: Int = DIGITS
}
