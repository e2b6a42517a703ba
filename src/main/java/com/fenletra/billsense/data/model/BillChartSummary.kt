package com.fenletra.billsense.data.model

import Na.c_2

import java.io.Serializable

/**
 * Both fields are nullable, so an absent list differs from an empty one.
 */
data class BillChartSummary(
    @c_2("monthCalendars")
    val monthCalendars: List<MonthCalendarSummary>?,

    @c_2("summaryText")
    val summaryText: String?
) : Serializable
