/*
 * Configures a free-text description field with a text keyboard and paired 18-character input and
 * value validators from the shared library. There is no visual transformation, so the field shows
 * exactly what was typed regardless of focus.
 */
package com.fenletra.qrcardless.ui.view.common

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator18CharactersDescription
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator18CharactersDescription
import com.fenletra.honeycombposables.honeycomb.textfield.helper.TextFieldInputHelper

object TextFieldInputHelperDescription : TextFieldInputHelper {
    override fun getKeyboardOptions(): KeyboardOptions =
        KeyboardOptions(keyboardType = KeyboardType.Text)
    /**
     * Filters keystrokes as they are entered, while the value validator on the next line judges
     * the complete value.
     */
    override fun getInputValidator(): InputValidator = InputValidator18CharactersDescription
    override fun getValueValidator(): ValueValidator = ValueValidator18CharactersDescription
    override fun getTransformation(focused: Boolean): VisualTransformation =
        VisualTransformation.None
}
