/*
 * Supplies the text field behaviour for an "other" PayID entry: default keyboard, no visual
 * transformation, the library's default input validator and a value check that only rejects blank
 * text.
 */
package com.fenletra.netbank.ui.payments.addnewpayid.view.components.textfieldhelper

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.VisualTransformation
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidatorDefault
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycombposables.honeycomb.textfield.helper.TextFieldInputHelper

/**
 * Input helper for an "other" PayID (written from its callers): plain keyboard, text kept as typed.
 */
object TextFieldInputHelperOtherPayId : TextFieldInputHelper {

    override fun getKeyboardOptions(): KeyboardOptions = KeyboardOptions.Default

    override fun getTransformation(focused: Boolean): VisualTransformation = VisualTransformation.None

    override fun getInputValidator(): InputValidator = InputValidatorDefault

    /**
     * Blank input fails with the invalid PayID message; anything else passes this check.
     */
    override fun getValueValidator(): ValueValidator = ValueValidatorOtherPayId
}
