/*
 * Error state for a date field: which of its three parts are flagged, plus an optional message.
 */
package com.fenletra.lumen.textfield.datefield

/**
 * Every flag defaults to true, so a bare DateFieldError() marks day, month and year all in error.
 */
internal data class DateFieldError(
    val dayError: Boolean = true,
    val monthError: Boolean = true,
    val yearError: Boolean = true,
    val errorMessage: String? = null,
)
