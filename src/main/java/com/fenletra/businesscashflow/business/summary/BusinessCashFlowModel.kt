/*
 * Contract for the cash-flow summary domain layer: weekly and monthly summaries, help content,
 * dashboard widget cache invalidation and a persisted onboarding flag. Each fetch returns a result
 * type rather than raw data.
 */
package com.fenletra.businesscashflow.business.summary

import com.fenletra.businesscashflow.business.summary.model.BusinessCashFlowSummaryResult.ContainerSummaryResult
import com.fenletra.businesscashflow.business.summary.model.BusinessCashFlowSummaryResult.MonthlySummaryResult
import com.fenletra.businesscashflow.business.summary.model.BusinessCashFlowSummaryResult.WeeklySummaryResult
import com.fenletra.businesscashflow.business.summary.model.HelpContentSummaryResult
import java.time.ZonedDateTime

interface BusinessCashFlowModel {
    suspend fun getWeeklyCashFlowSummary(): WeeklySummaryResult
    /**
     * Single-month overload keyed by a reference date. It returns a container result rather than a
     * list.
     */
    suspend fun getMonthlyCashFlowSummary(
        currentDate: ZonedDateTime,
        profileId: String? = null
    ): ContainerSummaryResult
    /**
     * Range overload that yields a list of monthly items between the two dates.
     */
    suspend fun getMonthlyCashFlowSummary(
        fromDate: ZonedDateTime,
        toDate: ZonedDateTime,
        profileId: String? = null
    ): MonthlySummaryResult

    suspend fun getCashFlowSummaryHelpContent(): HelpContentSummaryResult
    fun invalidateDashboardWidgetCache()

    fun isOnboardingCompleted(): Boolean
    fun setOnboardingCompleted()
}
