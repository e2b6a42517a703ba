/*
 * Gson model pairing a list of month calendar summaries with summary text; either may be null.
 */
package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BillChartSummary(
    @SerializedName("monthCalendars")
    val monthCalendars: List<MonthCalendarSummary>?,

    @SerializedName("summaryText")
    val summaryText: String?
) : Serializable
