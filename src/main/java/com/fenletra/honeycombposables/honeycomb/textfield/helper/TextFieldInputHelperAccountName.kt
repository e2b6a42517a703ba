/*
 * Configures an account name field with a text keyboard, no visual transformation, and the
 * account-name input and value validators. Because nothing is transformed, the displayed text is
 * exactly the raw text.
 */
package com.fenletra.honeycombposables.honeycomb.textfield.helper

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidatorAccountName
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidatorAccountName

object TextFieldInputHelperAccountName : TextFieldInputHelper {

    /**
     * Built once and returned on every call, so all fields using this helper share one instance.
     */
    private val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text)

    override fun getKeyboardOptions(): KeyboardOptions = keyboardOptions

    /**
     * With no transformation, the focused flag has no effect and no offset mapping is needed.
     */
    override fun getTransformation(focused: Boolean): VisualTransformation = VisualTransformation.None

    override fun getInputValidator(): InputValidator = InputValidatorAccountName

    override fun getValueValidator(): ValueValidator = ValueValidatorAccountName
}
