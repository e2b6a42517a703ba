/*
 * Limits digit-only input to 12 digits through the shared digit-number checks.
 */
package com.fenletra.honeycomb.inputhelper.inputvalidator

import androidx.compose.runtime.Stable

@Stable
public object InputValidator12DigitNumber : InputValidatorDigitNumber() {

    private const val DIGITS: Int = 12

    override val maxCharacters: Int = DIGITS
}
