/*
 * Validates date field input. The whole date is checked against a list of validators with their
 * messages, and each part gets a simple shape check that reports invalidDateError.
 */
package com.fenletra.netbank.idv.ui.common.view

import com.fenletra.lumen.textfield.datefield.CustomDateValidator
import com.fenletra.lumen.textfield.datefield.DateValidationResult
import com.fenletra.netbank.idv.business.model.review.validate
import java.time.LocalDate

class IdvDateValidator(
    val invalidDateError: String,
    val validators: List<Pair<com.fenletra.netbank.idv.business.model.review.Validator, String>>,
) : CustomDateValidator {
    override fun validateDate(localDate: LocalDate?): DateValidationResult {
        // A null date is checked as an empty string. A null result from validate is treated as
        // valid, and anything else becomes the error message.
        val result = validators.validate(localDate?.toString() ?: "")
        return if (result == null) {
            DateValidationResult(true)
        } else {
            DateValidationResult(
                false,
                result
            )
        }
    }

    /**
     * Only the range 1..31 is checked, so 31 passes for any month. Non-numeric text gives null and
     * falls to the error branch.
     */
    override fun validateDay(day: String): DateValidationResult {
        return when (day.toIntOrNull()) {
            in 1..31 -> DateValidationResult(true)
            else -> DateValidationResult(false, invalidDateError)
        }
    }

    override fun validateMonth(month: Int): DateValidationResult {
        return when (month) {
            in 1..12 -> DateValidationResult(true)
            else -> DateValidationResult(false, invalidDateError)
        }
    }

    override fun validateYear(year: String): DateValidationResult {
        // Only the length is checked, so "0000" or "abcd" pass as a year.
        return when (year.length) {
            4 -> DateValidationResult(true)
            else -> DateValidationResult(false, invalidDateError)
        }
    }
}
