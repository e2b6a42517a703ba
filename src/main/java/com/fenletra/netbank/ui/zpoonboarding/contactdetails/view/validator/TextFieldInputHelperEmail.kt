/*
 * Gathers what an email text field needs in one object: an email keyboard, InputValidatorEmail for
 * typed input, ValueValidatorZpoEmail for the finished value, and no visual transformation.
 */
package com.fenletra.netbank.ui.zpoonboarding.contactdetails.view.validator

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidatorEmail
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycombposables.honeycomb.textfield.helper.TextFieldInputHelper

/**
 * Email input helper
 */
object TextFieldInputHelperEmail : TextFieldInputHelper {

    override fun getKeyboardOptions(): KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Email,
    )

    override fun getInputValidator(): InputValidator = InputValidatorEmail

    override fun getValueValidator(): ValueValidator = ValueValidatorZpoEmail

    /**
     * The focused flag is ignored, so the text looks the same whether or not the field has focus.
     */
    override fun getTransformation(focused: Boolean): VisualTransformation = VisualTransformation.None
}
