/*
 * Declares suspend operations for business cash flow data: summaries for an aggregated period, a
 * monthly summary for one date or for a from/to range, and help content tiles. profileId defaults
 * to null in every data call.
 */
package com.fenletra.businesscashflow.data.repository.summary

import com.fenletra.businesscashflow.data.repository.BusinessCashFlowAggregatedPeriod
import com.fenletra.businesscashflow.data.service.model.BusinessCashFlowMonthlySummaryItem
import com.fenletra.businesscashflow.data.service.model.BusinessCashFlowSummaryItem
import com.fenletra.businesscashflow.data.service.model.SummaryPageTile
import java.time.ZonedDateTime

interface BusinessCashFlowRepository {

    suspend fun getCashFlowSummary(
        aggregatedPeriod: BusinessCashFlowAggregatedPeriod,
        profileId: String? = null
    ): List<BusinessCashFlowSummaryItem>

    /**
     * The single-date overload returns one item; the from/to overload below returns a list.
     */
    suspend fun getMonthlyCashFlowSummary(
        currentDate: ZonedDateTime,
        profileId: String? = null
    ): BusinessCashFlowMonthlySummaryItem

    suspend fun getMonthlyCashFlowSummary(
        fromDate: ZonedDateTime,
        toDate: ZonedDateTime,
        profileId: String? = null
    ): List<BusinessCashFlowMonthlySummaryItem>

    suspend fun getSummaryHelpContent(): List<SummaryPageTile>
}
