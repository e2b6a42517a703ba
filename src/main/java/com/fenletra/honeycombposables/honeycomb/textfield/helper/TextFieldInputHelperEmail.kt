/*
 * Configures an email field with the email keyboard, no visual transformation, and the email input
 * and value validators. Because nothing is transformed, the displayed text is exactly the raw
 * text.
 */
package com.fenletra.honeycombposables.honeycomb.textfield.helper

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidatorEmail
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidatorEmail

object TextFieldInputHelperEmail : TextFieldInputHelper {

    /**
     * Built once and returned on every call, so all email fields share one instance.
     */
    private val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)

    override fun getKeyboardOptions(): KeyboardOptions = keyboardOptions

    /**
     * With no transformation, the focused flag is ignored and no offset mapping is needed.
     */
    override fun getTransformation(focused: Boolean): VisualTransformation = VisualTransformation.None

    override fun getInputValidator(): InputValidator = InputValidatorEmail

    override fun getValueValidator(): ValueValidator = ValueValidatorEmail
}
