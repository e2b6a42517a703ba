package com.fenletra.netbank.idv.ui.common.view

import com.fenletra.lumen.textfield.datefield.yearmonth.YearMonthFieldError
import com.fenletra.lumen.textfield.datefield.yearmonth.YearMonthFieldValidator
import com.fenletra.netbank.idv.business.model.review.Validator
import com.fenletra.netbank.idv.business.model.review.validate

import java.time.YearMonth

import kotlin.Pair

/**
 * A [YearMonthFieldValidator.Validator] that maps a list of [Validator]s and their [String] error message into
 * a [YearMonthFieldError].
 */
class IdvYearMonthValidator(
    val validators: List<Pair<Validator, String>>,
) : YearMonthFieldValidator.Validator {

    /**
     * A month is checked as its last day, e.g. 2024-02 becomes "2024-02-29"; a null month is
     * passed as an empty string, and the first error found becomes the field error.
     */
    override fun validateDate(yearMonth: YearMonth?): YearMonthFieldError? {
        // Validate against the last day of the month
        return validators.validate(yearMonth?.atEndOfMonth()?.toString() ?: "")
            ?.let { YearMonthFieldError(errorMessage = it) }
    }
}
