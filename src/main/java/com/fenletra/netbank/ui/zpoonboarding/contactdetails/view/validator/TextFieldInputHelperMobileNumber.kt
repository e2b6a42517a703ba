/*
 * Gathers what a mobile-number text field needs: a phone keyboard, InputValidatorZpoMobileNumber
 * to keep typed input to at most ten digits, and ValueValidatorZpoMobileNumber to check the
 * finished value.
 */
package com.fenletra.netbank.ui.zpoonboarding.contactdetails.view.validator

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycombposables.honeycomb.textfield.helper.TextFieldInputHelper

/**
 * Mobile number input helper
 */
object TextFieldInputHelperMobileNumber : TextFieldInputHelper {

    override fun getKeyboardOptions(): KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Phone,
    )

    override fun getInputValidator(): InputValidator = InputValidatorZpoMobileNumber

    override fun getValueValidator(): ValueValidator = ValueValidatorZpoMobileNumber

    /**
     * Text is shown as entered in both focused and unfocused states, with no grouping of digits.
     */
    override fun getTransformation(focused: Boolean): VisualTransformation = VisualTransformation.None
}
