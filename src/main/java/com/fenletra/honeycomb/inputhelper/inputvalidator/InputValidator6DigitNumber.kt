/*
 * Limits digit-only input to 6 digits through the shared digit-number checks.
 */
package com.fenletra.honeycomb.inputhelper.inputvalidator

import androidx.compose.runtime.Stable

@Stable
public object InputValidator6DigitNumber : InputValidatorDigitNumber() {

    private const val DIGITS: Int = 6

    override val maxCharacters: Int = DIGITS
}
