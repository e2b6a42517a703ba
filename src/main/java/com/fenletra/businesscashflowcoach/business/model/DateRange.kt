/*
 * Pairs a start and end date; nothing checks their order.
 */
package com.fenletra.businesscashflowcoach.business.model

import java.time.LocalDate

data class DateRange(
    val startDate: LocalDate,
    val endDate: LocalDate
)
