/*
 * Supplies the account number field with InputValidatorAccountNumber and
 * ValueValidatorQrCardlessAccountNumber, a numeric keyboard, and AccountNumberVisualTransformation
 * for display. The field keeps the raw digits, while the transformation draws them grouped and
 * OffsetMappingAccountNumber keeps the cursor aligned.
 */
package com.fenletra.qrcardless.ui.view.lumen.util.helper

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation

import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidatorAccountNumber
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycombposables.honeycomb.textfield.helper.TextFieldInputHelper
import com.fenletra.qrcardless.ui.view.lumen.util.valuevalidator.ValueValidatorQrCardlessAccountNumber

object TextFieldInputHelperQrCardlessAccountNumber : TextFieldInputHelper {
    override fun getInputValidator(): InputValidator =
        InputValidatorAccountNumber
    override fun getValueValidator(): ValueValidator =
        ValueValidatorQrCardlessAccountNumber
    override fun getTransformation(focused: Boolean): VisualTransformation {
        // A new transformation is created on every call and carries the caller's focus state.
        return AccountNumberVisualTransformation(focused = focused)
    }

    override fun getKeyboardOptions() =
        KeyboardOptions(
            keyboardType = KeyboardType.Number
        )
}
