/*
 * Defines the validation hooks a date field can call. Each hook has a default body, so an
 * implementation overrides only the rules it needs. Every default accepts the input.
 */
package com.fenletra.lumen.textfield.datefield

import java.time.LocalDate

interface CustomDateValidator {
    /**
     * Validate a LocalDate
     */
    fun validateDate(localDate: LocalDate?): DateValidationResult? {
        // Null here means this validator gives no verdict on the whole date, unlike the other
        // hooks, which always return a result.
        return null
    }

    /**
     * Validate an empty date
     */
    fun validateEmptyDate(day: String, month: Int, year: String): DateValidationResult {
        return DateValidationResult(isValid = true)
    }

    /**
     * Validate a day
     */
    fun validateDay(day: String): DateValidationResult {
        return DateValidationResult(isValid = true)
    }

    /**
     * Validate a month
     */
    fun validateMonth(month: Int): DateValidationResult {
        return DateValidationResult(isValid = true)
    }

    /**
     * Validate a year
     */
    fun validateYear(year: String): DateValidationResult {
        return DateValidationResult(isValid = true)
    }
}
