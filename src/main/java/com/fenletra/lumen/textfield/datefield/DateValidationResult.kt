package com.fenletra.lumen.textfield.datefield

/**
 * A data class representing the result of a date validation.
 *
 * @property isValid Whether the date is valid or not.
 * @property errorMessage The error message to display if the date is invalid.
 */
data class DateValidationResult(
    val isValid: Boolean,
    val errorMessage: String? = null,
)
