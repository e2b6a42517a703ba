/*
 * Holds the start and end of a custom date range with the bounds a user may pick from, which
 * default to two years back through today, taken when the object is built.
 */
package com.fenletra.universalsearch.ui.viewmodel

import java.time.LocalDate

data class CustomDateRangeInfo(
    val fromDate: LocalDate,
    val toDate: LocalDate,
    val miniAllowedDate: LocalDate = LocalDate.now().minusYears(2),
    val maxAllowedDate: LocalDate = LocalDate.now()
)
