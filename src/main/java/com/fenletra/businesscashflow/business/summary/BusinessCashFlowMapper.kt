/*
 * Converts service-layer cash-flow records into domain summary items and drops any record that is
 * missing a required field. The monthly and weekly list methods pass each record through a
 * per-record mapper inside mapNotNull, so a bad record shortens the list instead of failing it.
 * Help tiles are filtered the same way on title and link. Dates are parsed from strings and
 * amounts become Double.
 */
package com.fenletra.businesscashflow.business.summary

import com.fenletra.businesscashflow.business.summary.model.HelpSummaryItem
import com.fenletra.businesscashflow.business.summary.model.Incoming
import com.fenletra.businesscashflow.business.summary.model.MonthlySummaryItem
import com.fenletra.businesscashflow.business.summary.model.Outgoing
import com.fenletra.businesscashflow.business.summary.model.WeeklySummaryItem
import com.fenletra.businesscashflow.business.utils.DateParser
import com.fenletra.businesscashflow.data.service.model.BusinessCashFlowMonthlySummaryItem
import com.fenletra.businesscashflow.data.service.model.BusinessCashFlowSummaryItem
import com.fenletra.businesscashflow.data.service.model.SummaryPageTile
import java.time.LocalDate
import javax.inject.Inject

class BusinessCashFlowMapper @Inject constructor() {

    fun mapToMonthlySummaryItems(
        items: List<BusinessCashFlowMonthlySummaryItem>
    ) = items.mapNotNull { mapToMonthlySummaryItem(it) }

    /**
     * Public so a single month can be mapped on its own. It returns null when the key, either date
     * or either total amount is null.
     */
    fun mapToMonthlySummaryItem(
        data: BusinessCashFlowMonthlySummaryItem
    ): MonthlySummaryItem? {
        // Each elvis return drops the record. For example, a month with incomings but no outgoings
        // total yields null, not a zero outgoing.
        val key = data.key ?: return null
        val fromDate = data.fromDate ?: return null
        val toDate = data.toDate ?: return null
        val incomingTotalAmount = data.incomings?.total?.amount ?: return null
        val outgoingTotalAmount = data.outgoings?.total?.amount ?: return null

        // The key is parsed as a year-month, while the range bounds go through LocalDate.parse,
        // which expects yyyy-MM-dd and throws DateTimeParseException otherwise. A throw is not
        // caught here, so it escapes mapNotNull and aborts the whole list.
        return MonthlySummaryItem(
            date = DateParser.parseYearMonth(key),
            fromDate = LocalDate.parse(fromDate),
            toDate = LocalDate.parse(toDate),
            incomings = Incoming(incomingTotalAmount.toDouble()),
            outgoings = Outgoing(outgoingTotalAmount.toDouble())
        )
    }

    fun mapToWeeklySummaryItems(
        items: List<BusinessCashFlowSummaryItem>
    ) = items.mapNotNull { mapToWeeklySummaryItem(it) }

    private fun mapToWeeklySummaryItem(summaryItem: BusinessCashFlowSummaryItem): WeeklySummaryItem? {
        val key = summaryItem.key ?: return null
        val fromDate = summaryItem.fromDate ?: return null
        val toDate = summaryItem.toDate ?: return null
        val datesLabel = summaryItem.datesLabel ?: return null
        val incomingTotalAmount = summaryItem.incomings?.total?.amount ?: return null
        val outgoingTotalAmount = summaryItem.outgoings?.total?.amount ?: return null

        // The weekly key is parsed as a full date, unlike the monthly key, so the two record kinds
        // cannot share key formats.
        return WeeklySummaryItem(
            key = LocalDate.parse(key),
            fromDate = LocalDate.parse(fromDate),
            toDate = LocalDate.parse(toDate),
            dateLabel = datesLabel,
            incoming = Incoming(incomingTotalAmount.toDouble()),
            outgoing = Outgoing(outgoingTotalAmount.toDouble())
        )
    }

    fun mapToHelpSummaryItems(items: List<SummaryPageTile>): List<HelpSummaryItem> {
        return items.mapNotNull {
            val title = it.title
            val url = it.link
            // isNullOrEmpty rejects both null and "", so a tile with a blank title or link is
            // dropped. analyticsTag is passed through without any check.
            if (title.isNullOrEmpty() || url.isNullOrEmpty())
                null
            else HelpSummaryItem(
                title = title,
                link = url,
                analyticsTag = it.analyticsTag,
            )
        }
    }

}
