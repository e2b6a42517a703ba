/*
 * Supplies what a text field needs for QR amount entry: the digit-only input validator, the
 * library's generic ValueValidatorAmount rather than the withdrawal validator, a number password
 * keyboard, and a focus-dependent visual transformation.
 */
package com.fenletra.qrcardless.ui.valuevalidator

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidatorAmount
import com.fenletra.honeycombposables.honeycomb.textfield.helper.TextFieldInputHelper

internal object QrTextFieldInputHelperAmount : TextFieldInputHelper {

    override fun getInputValidator(): InputValidator = QrInputValidatorAmount

    override fun getValueValidator(): ValueValidator = ValueValidatorAmount

    override fun getKeyboardOptions() = KeyboardOptions(
        keyboardType = KeyboardType.NumberPassword,
    )

    /**
     * A new transformation is created on each call so it carries the focus state passed in.
     */
    override fun getTransformation(focused: Boolean): VisualTransformation = AmountVisualTransformation(focused)
}
