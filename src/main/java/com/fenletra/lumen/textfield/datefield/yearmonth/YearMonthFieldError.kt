package com.fenletra.lumen.textfield.datefield.yearmonth

/**
 * Error for the year and/or month fields
 */
public data class YearMonthFieldError(
    /**
     * @return whether the error should be shown on the month field
     */
    val showMonthError: Boolean = true,
    /**
     * @return whether the error should be shown on the year field
     */
    val showYearError: Boolean = true,
    /**
     * @return the error message that is usually shown above the combined fields
     */
    val errorMessage: String,
)
