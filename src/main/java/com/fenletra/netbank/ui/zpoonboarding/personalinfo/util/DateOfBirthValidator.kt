/*
 * Checks a date-of-birth string in day/month/year form and reports the first rule it breaks as a
 * ValidatorResult carrying a localized message. validate runs the checks in a fixed order: blank,
 * parse by DATE_FORMAT_PATTERN, calendar checks against today and year1900, then the minimum and
 * maximum age. Each later check assumes the earlier ones passed. The outcome is also kept in
 * validatorResult, which holds the result of the last call.
 */
package com.fenletra.netbank.ui.zpoonboarding.personalinfo.util

import android.content.Context
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.TextValidators
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.ValidatorResult
import java.time.DateTimeException
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

class DateOfBirthValidator(val context: Context) : TextValidators {

    override var validatorResult: ValidatorResult = ValidatorResult.NoResult

    /**
     * Counts whole years only, from Period.between: someone whose 14th birthday is tomorrow gets
     * 13.
     */
    private fun calculateAgeInYears(birthDate: LocalDate, today: LocalDate): Int {
        val period = Period.between(birthDate, today)
        return period.years
    }

    private fun isAgeGreaterThanOrEqualTo14(dateString: String): Boolean {
        return try {
            val birthDate = LocalDate.parse(dateString, DateTimeFormatter.ofPattern(DATE_FORMAT_PATTERN))
            val today = LocalDate.now()
            val age = calculateAgeInYears(birthDate, today)
            age >= MIN_AGE_LIMIT
        } catch (e: DateTimeParseException) {
            false
        }
    }

    /**
     * Age must be strictly below MAX_AGE_LIMIT, so an age of exactly 105 years fails.
     */
    private fun isAgeLessThanMaxLimit(dateString: String): Boolean {
        return try {
            val birthDate = LocalDate.parse(dateString, DateTimeFormatter.ofPattern(DATE_FORMAT_PATTERN))
            val today = LocalDate.now()
            val age = calculateAgeInYears(birthDate, today)
            age < MAX_AGE_LIMIT
        } catch (e: DateTimeParseException) {
            false
        }
    }

    private fun isValidDateFormat(dateString: String) = try {
        LocalDate.parse(dateString, DateTimeFormatter.ofPattern(DATE_FORMAT_PATTERN))
        true
    } catch (e: DateTimeParseException) {
        false
    }

    /**
     * Builds the date from the split parts with LocalDate.of, which throws DateTimeException for
     * an impossible day or month, so such input ends here. Today, any later day and anything
     * before year1900 are also rejected.
     */
    private fun isValidDateOfBirth(dateString: String) = try {
        val data = dateString.split("/")
        val dateOfBirth = LocalDate.of(data[2].toInt(), data[1].toInt(), data[0].toInt())
        !dateOfBirth.isEqual(LocalDate.now()) && !dateOfBirth.isAfter(LocalDate.now()) && !dateOfBirth.isBefore(
            year1900
        )
    } catch (e: DateTimeException) {
        false
    }

    override fun validate(stringToValidate: String): ValidatorResult {
        // The first matching branch wins, so a blank string never reaches the parsers.
        validatorResult = when {
            stringToValidate.isBlank() -> ValidatorResult.Error(context.getString(ValidationError.InvalidDateOfBirth.id))
            !isValidDateFormat(stringToValidate) -> ValidatorResult.Error(context.getString(ValidationError.InvalidDateFormat.id))
            !isValidDateOfBirth(stringToValidate) -> ValidatorResult.Error(context.getString(ValidationError.InvalidDateOfBirth.id))
            !isAgeGreaterThanOrEqualTo14(stringToValidate) -> ValidatorResult.Error(context.getString(ValidationError.InvalidMinAge.id))
            !isAgeLessThanMaxLimit(stringToValidate) -> ValidatorResult.Error(context.getString(ValidationError.InvalidDobMaxLimit.id))
            else -> ValidatorResult.Success
        }

        return validatorResult
    }
}
