/*
 * Supplies the account name field with InputValidatorAccountName and
 * ValueValidatorQrCardlessAccountName, no visual transformation and a text keyboard. Unlike the
 * account number and BSB helpers, it shows exactly what is typed, so no offset mapping is
 * involved.
 */
package com.fenletra.qrcardless.ui.view.lumen.util.helper

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation

import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidatorAccountName
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycombposables.honeycomb.textfield.helper.TextFieldInputHelper
import com.fenletra.qrcardless.ui.view.lumen.util.valuevalidator.ValueValidatorQrCardlessAccountName

object TextFieldInputHelperQrCardlessAccountName : TextFieldInputHelper {
    override fun getInputValidator(): InputValidator =
        InputValidatorAccountName
    override fun getValueValidator(): ValueValidator =
        ValueValidatorQrCardlessAccountName
    override fun getTransformation(focused: Boolean): VisualTransformation {
        // The focused flag is ignored, so the text is drawn unchanged whether or not the field has
        // focus.
        return VisualTransformation.None
    }

    override fun getKeyboardOptions() =
        KeyboardOptions(
            keyboardType = KeyboardType.Text
        )
}
