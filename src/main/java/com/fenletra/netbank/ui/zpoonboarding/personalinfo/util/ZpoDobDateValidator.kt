/*
 * Adapts the date-of-birth rules to a date field's CustomDateValidator, which checks the day,
 * month and year parts separately as well as the complete date. validateDate formats the LocalDate
 * back into DATE_FORMAT_PATTERN text and hands it to a lazily built DateOfBirthValidator. It then
 * translates the resulting ValidatorResult into a DateValidationResult. The part checks are simple
 * range or length tests with a generic date message.
 */
package com.fenletra.netbank.ui.zpoonboarding.personalinfo.util

import android.content.Context
import com.fenletra.lumen.textfield.datefield.CustomDateValidator
import com.fenletra.lumen.textfield.datefield.DateValidationResult
import com.fenletra.netbank.ui.zpoonboarding.R
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.ValidatorResult
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class ZpoDobDateValidator(val context: Context) : CustomDateValidator {

    private val dateOfBirthValidator by lazy { DateOfBirthValidator(context) }

    override fun validateDate(localDate: LocalDate?): DateValidationResult {
        // A null date becomes an empty string, which the inner validator treats as blank and
        // answers with the InvalidDateOfBirth message.
        val dateString = localDate?.format(DateTimeFormatter.ofPattern(DATE_FORMAT_PATTERN)) ?: ""
        return when (val validity = dateOfBirthValidator.validate(dateString)) {
            is ValidatorResult.Success -> DateValidationResult(isValid = true)
            is ValidatorResult.Error ->
                DateValidationResult(
                    isValid = false,
                    errorMessage = validity.message,
                )

            else ->
                DateValidationResult(
                    isValid = false,
                    errorMessage = context.resources.getString(R.string.enter_date_of_birth_correctly),
                )
        }
    }

    /**
     * Only 1 to 31 passes, whatever the month. "07" parses to 7 and passes, while "0", "32" or a
     * non-number fail, because toIntOrNull gives null or the range test drops the value.
     */
    override fun validateDay(day: String): DateValidationResult =
        (1..31).let { dayRange ->
            day.toIntOrNull()?.takeIf { dayRange.contains(it) }?.let {
                DateValidationResult(isValid = true)
            } ?: DateValidationResult(
                isValid = false,
                errorMessage = context.resources.getString(R.string.enter_date_of_birth_correctly),
            )
        }

    override fun validateEmptyDate(
        day: String,
        month: Int,
        year: String,
    ): DateValidationResult {
        // The code treats month -1 with empty day and year as nothing entered. The date is invalid
        // here only when all three are empty, so a partly filled date passes this check.
        val isAllEmpty =
            day.length == 0 &&
                    month == -1 &&
                    year.length == 0

        return DateValidationResult(
            isValid = !isAllEmpty,
            errorMessage = if (isAllEmpty) context.resources.getString(R.string.empty_date_of_birth) else null
        )
    }

    override fun validateMonth(month: Int): DateValidationResult =
        if (month in 1..12) {
            DateValidationResult(isValid = true)
        } else {
            DateValidationResult(
                isValid = false,
                errorMessage = context.resources.getString(R.string.enter_date_of_birth_correctly),
            )
        }

    /**
     * Only the length is checked, so any four characters pass here.
     */
    override fun validateYear(year: String): DateValidationResult =
        if (year.length == 4) {
            DateValidationResult(isValid = true)
        } else {
            DateValidationResult(
                isValid = false,
                errorMessage = context.resources.getString(R.string.enter_date_of_birth_correctly),
            )
        }
}
