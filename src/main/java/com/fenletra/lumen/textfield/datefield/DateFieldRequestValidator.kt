package com.fenletra.lumen.textfield.datefield

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Class for managing and triggering date field validation logic
 *
 * @param dateValidator [CustomDateValidator] implementation for validation rules
 */
class DateFieldRequestValidator(
    val dateValidator: CustomDateValidator,
) {
    /**
     * Backed by Compose state, so composables reading it recompose when validation is requested or
     * cleared.
     */
    var shouldValidate: Boolean by mutableStateOf(false)

    /**
     * Triggers validation
     */
    fun validate() {
        // Validation runs while this stays true; it remains set until resetError is called.
        shouldValidate = true
    }

    /**
     * Clears validation errors
     */
    fun resetError() {
        shouldValidate = false
    }
}
