package com.fenletra.lumen.textfield.datefield.yearmonth

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.time.YearMonth
import timber.log.Timber

/**
 * Validation runs on demand, but errors are shown only while shouldValidate is true.
 */
public class YearMonthFieldValidator(public val validator: Validator) {
    /**
     * Backed by Compose state, so readers recompose when error display is switched on or off.
     */
    public var shouldValidate: Boolean by mutableStateOf(false)

    /**
     * Updates the error state, by checking whether there is a validation error and returns true if the year/month
     * field(s) should show an error
     */
    public fun hasError(yearMonth: YearMonth): Boolean {
        Timber.i("hasError called")
        // Checking for an error also turns error display on.
        validate()
        return validator.validateDate(yearMonth) != null
    }

    /** Stops errors from being shown */
    public fun resetError() {
        shouldValidate = false
    }

    /** Causes errors to be shown */
    public fun validate() {
        Timber.i("validate called")
        shouldValidate = true
    }

    public interface Validator {
        /**
         * Takes in a [YearMonth] date and validates it conforms to a set of rules.
         *
         * If the date is valid it will return null, otherwise it will return an error
         */
        public fun validateDate(yearMonth: YearMonth?): YearMonthFieldError?
    }
}
