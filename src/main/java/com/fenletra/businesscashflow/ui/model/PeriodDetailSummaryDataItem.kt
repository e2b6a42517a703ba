/*
 * Immutable chart entry for one date range that carries the raw amount next to preformatted label
 * and amount strings and their accessibility texts.
 */
package com.fenletra.businesscashflow.ui.model

import java.time.LocalDate

data class PeriodDetailSummaryDataItem(
    val key: String,
    val periodDetailKey: String,
    val periodDetailType: PeriodDetailType,
    val fromDate: LocalDate,
    val toDate: LocalDate,
    val chartLabel: String,
    val chartLabelContentDescription: String,
    val amount: Double,
    val chartAmountFormatted: String,
    val chartAmountContentDescription: String,
)
