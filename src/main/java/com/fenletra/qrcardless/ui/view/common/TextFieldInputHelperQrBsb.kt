/*
 * Configures the QR BSB field with a numeric keyboard, the shared six-digit input filter and
 * ValueValidatorQrBsb for the final value. Its display uses a BsbVisualTransformation that depends
 * on focus.
 */
package com.fenletra.qrcardless.ui.view.common

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator6DigitNumber
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycombposables.honeycomb.textfield.helper.TextFieldInputHelper

object TextFieldInputHelperQrBsb : TextFieldInputHelper {
    override fun getKeyboardOptions(): KeyboardOptions =
        KeyboardOptions(keyboardType = KeyboardType.Number)
    override fun getInputValidator(): InputValidator = InputValidator6DigitNumber
    /**
     * Requires exactly six digits starting with 06, so 062000 passes while 123456 fails the prefix
     * check.
     */
    override fun getValueValidator(): ValueValidator = ValueValidatorQrBsb
    /**
     * Focus is passed on here, unlike in the other helpers, which ignore it.
     */
    override fun getTransformation(focused: Boolean): VisualTransformation =
        BsbVisualTransformation(focused)
}
