/*
 * Supplies the BSB field with InputValidator6DigitNumber and ValueValidatorQrCardlessBsb, a
 * numeric keyboard, and BsbVisualTransformation. That transformation draws the raw value through
 * ValueFormatterBsb's inline formatting, while OffsetMappingBsb keeps the cursor aligned.
 */
package com.fenletra.qrcardless.ui.view.lumen.util.helper

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation

import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator6DigitNumber
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycombposables.honeycomb.textfield.helper.TextFieldInputHelper
import com.fenletra.qrcardless.ui.view.lumen.util.valuevalidator.ValueValidatorQrCardlessBsb

object TextFieldInputHelperQrCardlessBsb : TextFieldInputHelper {
    override fun getInputValidator(): InputValidator =
        InputValidator6DigitNumber
    override fun getValueValidator(): ValueValidator =
        ValueValidatorQrCardlessBsb
    override fun getTransformation(focused: Boolean): VisualTransformation {
        // A new transformation is built on every call with the given focus state. It holds no
        // other state.
        return BsbVisualTransformation(focused = focused)
    }

    override fun getKeyboardOptions() =
        KeyboardOptions(
            keyboardType = KeyboardType.Number
        )
}
