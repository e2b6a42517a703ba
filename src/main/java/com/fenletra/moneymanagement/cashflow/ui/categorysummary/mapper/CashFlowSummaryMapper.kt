/*
 * Turns a business cash-flow summary into the UI model for one cycle, adding up the optional
 * spend, income, investment and uncategorised-credit details into totals and counts, and building
 * two date labels from the summary key. The public mapper parses the key as an ISO date for the
 * start label, and passes the same key to the time-frame helper. The time-frame helper uses the
 * cycle's own formatted time frame only for custom cycles. Otherwise it falls back to the full
 * month name of the start date.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.mapper

import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.honeycomb.common.format.toDateString
import com.fenletra.moneymanagement.cashflow.business.moneyplan.tile.CycleTimeFrame
import com.fenletra.moneymanagement.cashflow.business.moneyplan.tile.getFormattedCycleTimeFrame
import com.fenletra.moneymanagement.cashflow.business.monthlysummary.model.CashFlowSummaryItemContent
import com.fenletra.moneymanagement.cashflow.business.monthlysummary.model.CashFlowSummaryItemDetails
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.CashFlowSummaryUiContent
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.CashFlowSummaryUiItemDetails
import com.fenletra.moneymanagement.cashflow.ui.utils.orZero

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class CashFlowSummaryMapper @Inject constructor() {

    /**
     * isCustom is nullable; only an explicit true gives the day-and-month start label, while null
     * and false both give the month-only label.
     */
    fun mapToUiModel(summary: CashFlowSummaryItemContent, isCustom: Boolean?): CashFlowSummaryUiContent {
        val income = mapToUiModel(summary.income)
        val dateFormat = if (isCustom == true) {
            DateFormat.d_MMM
        } else {
            DateFormat.MMM
        }

        // summary.key must be an ISO date string, because it is parsed here and again in
        // getHeaderPeriod; a malformed key throws instead of producing a label.
        return CashFlowSummaryUiContent(
            key = summary.key,
            spend = mapToUiModel(summary.spend),
            earn = income,
            investments = mapToUiModel(summary.investments),
            uncategorisedCredits = mapToUiModel(summary.uncategorisedCredits),
            cycleStartDateLabel = LocalDate.parse(summary.key).toDateString(dateFormat),
            cycleTimeFrameText = getFormattedCycleTimeFrame(summary.cycleTimeFrame, summary.key, isCustom),
            cycleTimeFrame = summary.cycleTimeFrame
        )
    }

    /**
     * Each nullable detail counts as zero through orZero, so a missing category still yields a
     * zero total and count rather than failing. For example, details with total 10 and count 2
     * plus a null give total 10, count 2.
     */
    private fun mapToUiModel(vararg items: CashFlowSummaryItemDetails?): CashFlowSummaryUiItemDetails {
        return CashFlowSummaryUiItemDetails(
            total = items.sumOf { it?.total.orZero() },
            count = items.sumOf { it?.count.orZero() }
        )
    }

    /**
     * Returns the formatted cycle time frame when the call is for a
     * custom cycle time frame, else defaults to the header period
     */
    private fun getFormattedCycleTimeFrame(
        cycleTimeFrame: CycleTimeFrame?,
        startDate: String?,
        isCustom: Boolean?
    ): String {
        val formattedCycleTimeFrame = cycleTimeFrame?.getFormattedCycleTimeFrame()

        // The elvis applies to the whole when, so a custom cycle whose time frame is null, or
        // formats to null, still falls back to the month header.
        val formattedPeriod = when (isCustom) {
            true -> formattedCycleTimeFrame
            else -> null
        } ?: getHeaderPeriod(startDate)

        return formattedPeriod
    }

    /**
     * Formats the start date as a full month name; a null or non-ISO start date makes the parse
     * throw.
     */
    private fun getHeaderPeriod(startDate: String?): String {
        val period = LocalDate.parse(
            startDate,
            DateTimeFormatter.ISO_DATE
        ).toDateString(DateFormat.MMMM)

        return period
    }
}
