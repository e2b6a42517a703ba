/*
 * Pairs a start and end LocalDate; the constructor does not check their order.
 */
package com.fenletra.assistant.business.model

import java.time.LocalDate

data class DateRange(val startDate: LocalDate, val endDate: LocalDate)
