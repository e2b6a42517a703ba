/*
 * Lists each reason a departure or return date can fail validation.
 */
package com.fenletra.registertrip.business.dateerrors

enum class DatesValidationError {
    DEPARTURE_EMPTY,
    DEPARTURE_TOO_EARLY,
    RETURN_EMPTY,
    RETURN_BEFORE_DEPARTURE_DATE,
    RETURN_TOO_EARLY,
}
