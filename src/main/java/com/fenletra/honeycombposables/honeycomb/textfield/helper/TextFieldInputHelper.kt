package com.fenletra.honeycombposables.honeycomb.textfield.helper

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.VisualTransformation
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidator
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator

/**
 * Helper class that provides respective input helpers suitable for different types of data. e.g. Bsb, Account Number
 */
interface TextFieldInputHelper {

    /**
     * The corresponding [KeyboardOptions]
     */
    fun getKeyboardOptions(): KeyboardOptions

    /**
     * A corresponding [VisualTransformation]
     *
     * @param focused When [focused] is true, it means the text field is in focused state, false otherwise.
     * A [VisualTransformation] implementation will handle it differently based on the [focused] state.
     */
    fun getTransformation(focused: Boolean): VisualTransformation

    /**
     * The corresponding [InputValidator]
     */
    fun getInputValidator(): InputValidator

    /**
     * The corresponding [ValueValidator]
     */
    fun getValueValidator(): ValueValidator

    companion object {

        /**
         * Fallback helper with no transformation and validators that accept anything.
         */
        val default: TextFieldInputHelper = object : TextFieldInputHelper {
            override fun getKeyboardOptions(): KeyboardOptions = KeyboardOptions.Default

            override fun getTransformation(focused: Boolean): VisualTransformation = VisualTransformation.None

            override fun getInputValidator(): InputValidator = defaultInputValidator

            override fun getValueValidator(): ValueValidator = defaultValueValidator
        }

        val defaultInputValidator = object : InputValidator {
            // Accepts any input, including null.
            override fun isValid(input: CharSequence?): Boolean = true

            override fun isCharacterEditable(character: Char): Boolean = true

            // A null input becomes an empty string rather than null.
            override fun value(input: CharSequence?): String = input?.toString() ?: ""
        }

        val defaultValueValidator = object : ValueValidator {
            // Every value passes validation, including an empty one.
            override fun validate(value: String): ValueValidation = ValueValidation.Success
        }
    }
}
