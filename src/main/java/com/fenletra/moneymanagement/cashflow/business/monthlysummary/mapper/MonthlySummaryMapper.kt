/*
 * Converts a CashFlowSummaryResponse into CashFlowSummaryContent. mapToCashFlowSummaryContent, the
 * only public method, maps each CashFlowItems in order. Each item's five transaction groups go
 * through mapTransactionTypeToItemDetails, and its dates go through getCycleTimeFrame. The class
 * keeps no state between calls.
 */
package com.fenletra.moneymanagement.cashflow.business.monthlysummary.mapper

import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CycleFrequency
import com.fenletra.moneymanagement.cashflow.business.moneyplan.tile.CycleTimeFrame
import com.fenletra.moneymanagement.cashflow.business.monthlysummary.model.CashFlowSummaryContent
import com.fenletra.moneymanagement.cashflow.business.monthlysummary.model.CashFlowSummaryItemContent
import com.fenletra.moneymanagement.cashflow.business.monthlysummary.model.CashFlowSummaryItemDetails
import com.fenletra.moneymanagement.cashflow.business.util.CashFlowMapperUtils
import com.fenletra.moneymanagement.cashflow.data.api.myspend.cashflow.CashFlowItems
import com.fenletra.moneymanagement.cashflow.data.api.myspend.cashflow.CashFlowSummaryResponse
import com.fenletra.moneymanagement.cashflow.data.api.myspend.cashflow.TransactionType
import javax.inject.Inject

class MonthlySummaryMapper @Inject constructor() {

    /**
     * If either date is null, the item gets no time frame at all.
     */
    private fun getCycleTimeFrame(item: CashFlowItems): CycleTimeFrame? {
        val startDate = item.startDate ?: return null
        val endDate = item.endDate ?: return null

        return CycleTimeFrame(startDate, endDate)
    }

    private fun mapCashFlowItemsToDomain(dataModel: CashFlowSummaryResponse) =
        mutableListOf<CashFlowSummaryItemContent>().apply {

            // A null cashFlowItems yields an empty list, and the items keep the response's order.
            dataModel.cashFlowItems?.onEach { item -> add(mapToCashFlowSummaryItemContent(item)) }
        }

    private fun mapToCashFlowSummaryItemContent(item: CashFlowItems): CashFlowSummaryItemContent {
        // requireNotNull throws IllegalArgumentException on a null key, which fails the whole
        // mapping. The five groups may each be null.
        return CashFlowSummaryItemContent(
            key = requireNotNull(item.key),
            spend = mapTransactionTypeToItemDetails(item.spend),
            earn = mapTransactionTypeToItemDetails(item.earn),
            uncategorisedCredits = mapTransactionTypeToItemDetails(item.uncategorisedCredits),
            investments = mapTransactionTypeToItemDetails(item.investments),
            income = mapTransactionTypeToItemDetails(item.income),
            cycleTimeFrame = getCycleTimeFrame(item),

            )
    }

    /**
     * A null group maps to null. Otherwise each !! throws NullPointerException when total or count
     * is missing, and each read is passed to the helper along with 0.0 or 0.
     */
    private fun mapTransactionTypeToItemDetails(dataModel: TransactionType?) =
        dataModel?.let {
            CashFlowSummaryItemDetails(
                total = CashFlowMapperUtils.handleNullPointerException(0.0) { dataModel.total!!.amount },
                count = CashFlowMapperUtils.handleNullPointerException(0) { dataModel.count!! })
        }


    fun mapToCashFlowSummaryContent(
        dataModel: CashFlowSummaryResponse,
        isPredicated: Boolean? = null,
    ): CashFlowSummaryContent {

        // A null period gives Monthly, and any other string goes to CycleFrequency.valueOf, which
        // throws IllegalArgumentException unless it names a constant exactly. A null isPredicated
        // becomes false, and spendAverage is never set here.
        return CashFlowSummaryContent(
            items = mapCashFlowItemsToDomain(dataModel),
            cycleFrequency = CycleFrequency.Monthly.takeIf { dataModel.period == null }
                ?: dataModel.period?.let { CycleFrequency.valueOf(it) },
            isCustomFrequency = dataModel.isCustomFrequency,
            isPredicatedPayCycle = isPredicated ?: false
        )

    }
}
