/*
 * Holds the outcome of checking departure and return dates: an overall validity flag, plus an
 * error flag and reason for each date.
 */
package com.fenletra.registertrip.business.dateerrors

/**
 * Every default is false or null, so a default instance reports the dates as invalid.
 */
data class DatesErrorData(
    val datesAreValid: Boolean = false,
    val departureError: Boolean = false,
    val returnError: Boolean = false,
    val departureErrorMessage: DatesValidationError? = null,
    val returnErrorMessage: DatesValidationError? = null
)
