/*
 * Holds the text, error flag and error message behind TextFieldsWithValidator, each in Compose
 * snapshot state so that writes recompose the field. Callers either run isValid with a
 * TextValidators to turn its ValidatorResult into error and errorText, or set both directly
 * through setError. reset clears the field, and the saver lets rememberSaveable keep all three
 * values.
 */
package com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.listSaver

import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.TextValidators
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.ValidatorResult

/**
 * State of [TextFieldsWithValidator]
 * */
class TextFieldsWithValidatorState(value: String, isError: Boolean, errorText: String? = null) {
    /** Current text of the field */
    var value by mutableStateOf(value)

    /** True if the state is in error */
    var error by mutableStateOf(isError)

    /** Message to represent the error that occurred */
    var errorText by mutableStateOf(errorText)

    fun setError(isError: Boolean, errorText: String? = null) {
        error = isError
        this.errorText = errorText
    }

    /**
     * Runs the validator on the current text and copies the outcome into the state. Error sets the
     * flag and its message. Success clears both and returns true. Any other result leaves both
     * untouched and returns false.
     */
    fun isValid(validator: TextValidators): Boolean {
        val result = validator.validate(value)
        if (result is ValidatorResult.Error) {
            error = true
            errorText = result.message
        } else if (result is ValidatorResult.Success) {
            error = false
            errorText = null
        }
        return result is ValidatorResult.Success
    }

    /**
     * Stores an empty string in errorText; with error false, the field shows helperText instead.
     */
    fun reset() {
        value = ""
        error = false
        errorText = ""
    }

    /**
     * save writes value, error and errorText in that order, and restore reads them back by the
     * same indexes, so both must change together. A null errorText comes back as null through the
     * as? cast.
     */
    companion object {
        /**
         * The default [Saver] implementation for [TextFieldsWithValidatorState].
         */
        val saver = listSaver<TextFieldsWithValidatorState, Any?>(
            save = {
                listOf(
                    it.value,
                    it.error,
                    it.errorText,
                )
            },
            restore = {
                TextFieldsWithValidatorState(it[0] as String, it[1] as Boolean, it[2] as? String)
            },
        )
    }
}
