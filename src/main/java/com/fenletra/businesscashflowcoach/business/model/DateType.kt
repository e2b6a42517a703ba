/*
 * Pairs each date granularity with a date pattern string.
 */
package com.fenletra.businesscashflowcoach.business.model

enum class DateType(val format: String) {
    DAY("yyyy-MM-dd"),
    /**
     * YYYY is the week-based year, so early-January dates may show the prior year.
     */
    WEEK("YYYY-'W'ww"),
    MONTH("yyyy-MM"),
    QUARTER("yyyy-'Q'Q"),
    YEAR("yyyy"),
    UNKNOWN("")
}
