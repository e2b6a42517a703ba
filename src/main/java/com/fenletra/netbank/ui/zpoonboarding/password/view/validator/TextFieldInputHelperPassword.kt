package com.fenletra.netbank.ui.zpoonboarding.password.view.validator

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidatorNetBankPassword
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycombposables.honeycomb.textfield.helper.TextFieldInputHelper

/**
 * Implementation of [TextFieldInputHelper] for handling password input fields.
 * Ensures secure input validation and masked text display.
 */
internal object TextFieldInputHelperPassword : TextFieldInputHelper {

    /**
     * Provides the [InputValidator] instance to validate user input.
     */
    override fun getInputValidator(): InputValidator = InputValidatorNetBankPassword

    /**
     * Defines the keyboard options for password input.
     */
    override fun getKeyboardOptions(): KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)

    /**
     * The value validator is the final check on submit: blank, length, disallowed characters, then
     * letter and digit, in that order.
     */
    override fun getValueValidator(): ValueValidator = ValueValidatorZPOPassword
    /**
     * Returns a masking transformation regardless of the focus state.
     */
    override fun getTransformation(focused: Boolean): VisualTransformation {
        // Hides text with "•" for password.
        return PasswordVisualTransformation()
    }
}
