/*
 * Configures an account number field with a number keyboard, a grouping transformation, and the
 * account-number input and value validators. Display formatting and validation are kept separate,
 * so the validators see the raw text.
 */
package com.fenletra.honeycombposables.honeycomb.textfield.helper

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidatorAccountNumber
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidatorAccountNumber

object TextFieldInputHelperAccountNumber : TextFieldInputHelper {

    /**
     * Built once and shared by every call and every field using this helper.
     */
    private val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)

    override fun getKeyboardOptions(): KeyboardOptions = keyboardOptions

    /**
     * A new transformation is built on each call, carrying the focused flag through.
     */
    override fun getTransformation(focused: Boolean): VisualTransformation = AccountNumberVisualTransformation(focused)

    override fun getInputValidator(): InputValidator = InputValidatorAccountNumber

    override fun getValueValidator(): ValueValidator = ValueValidatorAccountNumber
}
