/*
 * Configures a BSB field with a number keyboard and a dash-inserting transformation. Input is
 * checked by InputValidator6DigitNumber and the finished value by ValueValidatorBsb.
 */
package com.fenletra.honeycombposables.honeycomb.textfield.helper

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator6DigitNumber
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidatorBsb

object TextFieldInputHelperBsb : TextFieldInputHelper {

    /**
     * Built once and shared by every call and every field using this helper.
     */
    private val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)

    override fun getKeyboardOptions(): KeyboardOptions = keyboardOptions

    /**
     * A new transformation is built on each call, carrying the focused flag through.
     */
    override fun getTransformation(focused: Boolean): VisualTransformation = BsbVisualTransformation(focused)

    /**
     * The input validator is a general one, while value validation uses BSB-specific rules.
     */
    override fun getInputValidator(): InputValidator = InputValidator6DigitNumber

    override fun getValueValidator(): ValueValidator = ValueValidatorBsb
}
