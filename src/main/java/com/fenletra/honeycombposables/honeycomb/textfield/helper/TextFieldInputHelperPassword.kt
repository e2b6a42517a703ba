/*
 * Configures a password text field: input stays masked whatever the focus state, the keyboard is
 * the password type, and both the per-input and whole-value checks use the NetBankPassword
 * validators.
 */
package com.fenletra.honeycombposables.honeycomb.textfield.helper

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidatorNetBankPassword
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidatorNetBankPassword

object TextFieldInputHelperPassword : TextFieldInputHelper {
    /**
     * The focused flag is ignored; PasswordVisualTransformation replaces each character
     * one-for-one, so cursor offsets need no remapping.
     */
    override fun getTransformation(focused: Boolean): VisualTransformation =
        PasswordVisualTransformation()

    override fun getKeyboardOptions(): KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)

    override fun getInputValidator(): InputValidator = InputValidatorNetBankPassword
    override fun getValueValidator(): ValueValidator = ValueValidatorNetBankPassword
}
