/*
 * Fetches cash-flow data from the repository, maps it with the mapper and wraps each outcome in a
 * result type. A null or empty repository answer becomes the no-eligible-accounts result. Only the
 * help-content call catches exceptions, turning them into an error result; the other fetches pass
 * failures on to the caller. The onboarding state lives in DataStorage under a fixed key, and
 * widget invalidation is delegated to the cache-lifetime object.
 */
package com.fenletra.businesscashflow.business.summary

import com.fenletra.businesscashflow.business.summary.model.BusinessCashFlowSummaryResult.ContainerSummaryResult
import com.fenletra.businesscashflow.business.summary.model.BusinessCashFlowSummaryResult.MonthlySummaryResult
import com.fenletra.businesscashflow.business.summary.model.BusinessCashFlowSummaryResult.WeeklySummaryResult
import com.fenletra.businesscashflow.business.summary.model.HelpContentSummaryResult
import com.fenletra.businesscashflow.data.repository.BusinessCashFlowAggregatedPeriod
import com.fenletra.businesscashflow.data.repository.summary.BusinessCashFlowRepository
import com.fenletra.netbank.feature.businesscashflow.BusinessSummaryCacheLifetime
import com.fenletra.storage.DataStorage
import java.time.ZonedDateTime

class BusinessCashFlowModelImpl(
    private val repository: BusinessCashFlowRepository,
    private val mapper: BusinessCashFlowMapper,
    private val businessSummaryCacheLifetime: BusinessSummaryCacheLifetime,
    private val dataStorage: DataStorage
) : BusinessCashFlowModel {

    override suspend fun getMonthlyCashFlowSummary(
        currentDate: ZonedDateTime,
        profileId: String?,
    ): ContainerSummaryResult {
        val monthSummaryItem = repository.getMonthlyCashFlowSummary(currentDate, profileId)
        // A null repository answer is read as no eligible accounts. A non-null item can still map
        // to null when fields are missing, so Success may carry null.
        return if (monthSummaryItem != null) {
            ContainerSummaryResult.Success(mapper.mapToMonthlySummaryItem(monthSummaryItem))
        } else {
            ContainerSummaryResult.NoEligibleBusinessAccounts
        }
    }

    override suspend fun getMonthlyCashFlowSummary(
        fromDate: ZonedDateTime,
        toDate: ZonedDateTime,
        profileId: String?
    ): MonthlySummaryResult {
        val monthSummaryItems = repository.getMonthlyCashFlowSummary(fromDate, toDate, profileId)
        // Emptiness is checked before mapping. If the mapper drops every item, the result is
        // Success with an empty list, not the error.
        return if (monthSummaryItems.isEmpty()) {
            MonthlySummaryResult.NoEligibleBusinessAccountsError
        } else {
            MonthlySummaryResult.Success(mapper.mapToMonthlySummaryItems(monthSummaryItems))
        }
    }

    override suspend fun getCashFlowSummaryHelpContent(): HelpContentSummaryResult {
        return try {
            val summaryItem = repository.getSummaryHelpContent()
            HelpContentSummaryResult.Success(mapper.mapToHelpSummaryItems(summaryItem))
        } catch (exception: Exception) {
            HelpContentSummaryResult.Error
        }
    }

    override suspend fun getWeeklyCashFlowSummary(): WeeklySummaryResult {
        // The weekly period follows the same rule as the monthly range: only an empty fetch gives
        // the error, and mapping losses still give Success.
        val weeklySummaryItems = repository.getCashFlowSummary(BusinessCashFlowAggregatedPeriod.WEEKLY)
        return if (weeklySummaryItems.isEmpty()) {
            WeeklySummaryResult.NoEligibleBusinessAccountsError
        } else {
            WeeklySummaryResult.Success(mapper.mapToWeeklySummaryItems(weeklySummaryItems))
        }
    }

    override fun invalidateDashboardWidgetCache() {
        this.businessSummaryCacheLifetime.notifyInvalidation()
    }

    override fun isOnboardingCompleted(): Boolean {
        // Defaults to false when the key has never been written.
        return this.dataStorage.get(ONBOARDING_KEY, false)
    }

    override fun setOnboardingCompleted() {
        // One-way: nothing in this class clears the flag again.
        this.dataStorage.set(ONBOARDING_KEY, true)
    }

    companion object {
        /**
         * Renaming this key makes values already stored unreachable, so existing users would read
         * as not onboarded.
         */
        private const val ONBOARDING_KEY = "BusinessCashFlowOnboardingCompleted"
    }

}
