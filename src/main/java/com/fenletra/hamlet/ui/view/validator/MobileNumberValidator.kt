/*
 * Bundles the settings for the mobile number text field: a numeric keyboard with the default IME
 * action, MobileNumberInputValidator to filter typed text, and MobileNumberValueValidator to check
 * the finished value.
 */
package com.fenletra.hamlet.ui.view.validator

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycombposables.honeycomb.textfield.helper.TextFieldInputHelper

object MobileNumberValidator : TextFieldInputHelper {
    override fun getKeyboardOptions(): KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Number,
        imeAction = ImeAction.Default
    )
    override fun getInputValidator(): InputValidator = MobileNumberInputValidator
    override fun getValueValidator(): ValueValidator = MobileNumberValueValidator

    /**
     * focused is ignored, so the digits always show unformatted, whether or not the field has
     * focus.
     */
    override fun getTransformation(focused: Boolean): VisualTransformation {
        return VisualTransformation.None
    }
}
