/*
 * Configures a text field for agent numbers with a numeric keyboard, the shared six-digit input
 * filter and ValueValidatorAgentNumber for the final check. The typed text is shown unchanged
 * whether or not the field is focused.
 */
package com.fenletra.qrcardless.ui.view.common

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator6DigitNumber
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycombposables.honeycomb.textfield.helper.TextFieldInputHelper

object TextFieldInputHelperAgentNumber : TextFieldInputHelper {
    override fun getKeyboardOptions(): KeyboardOptions =
        KeyboardOptions(keyboardType = KeyboardType.Number)
    override fun getInputValidator(): InputValidator = InputValidator6DigitNumber
    /**
     * Rejects blank input, any non-digit and more than six digits, each with its own message.
     */
    override fun getValueValidator(): ValueValidator = ValueValidatorAgentNumber
    override fun getTransformation(focused: Boolean): VisualTransformation =
        VisualTransformation.None
}
