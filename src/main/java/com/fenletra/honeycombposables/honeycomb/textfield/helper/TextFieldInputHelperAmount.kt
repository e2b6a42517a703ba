/*
 * Configures an amount field with a decimal keyboard, amount formatting, and the amount input and
 * value validators.
 */
package com.fenletra.honeycombposables.honeycomb.textfield.helper

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidatorAmount
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidatorAmount

/**
 * Because this is an open class, subclasses can override any getter and each instance holds its
 * own keyboard options.
 */
open class TextFieldInputHelperAmount : TextFieldInputHelper {

    private val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)

    override fun getKeyboardOptions(): KeyboardOptions = keyboardOptions

    /**
     * A new transformation on each call brings its own AmountOffsetMapping, so fields never share
     * mapping state.
     */
    override fun getTransformation(focused: Boolean): VisualTransformation = AmountVisualTransformation(focused)

    override fun getInputValidator(): InputValidator = InputValidatorAmount

    override fun getValueValidator(): ValueValidator = ValueValidatorAmount
}
