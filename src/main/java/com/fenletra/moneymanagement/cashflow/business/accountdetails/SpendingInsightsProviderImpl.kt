/*
 * Builds one spending insight for an account, with a feature flag choosing the path. With the flag
 * off, it reads the repository's spending-insights response and returns an overspend, top-category
 * or empty item. With the flag on, it reads cached cycle settings and fetches a spend summary for
 * the matching period. It then turns the first cash-flow item into a current-cycle insight, or an
 * error item when any needed field is missing.
 */
package com.fenletra.moneymanagement.cashflow.business.accountdetails

import com.fenletra.moneymanagement.cashflow.business.api.accountdetails.SpendingInsight
import com.fenletra.moneymanagement.cashflow.business.api.accountdetails.SpendingInsightsProvider
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryType
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CycleFrequency
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.SummaryFrequency
import com.fenletra.moneymanagement.cashflow.business.flag.AccountSpendTrackerCycleAlignmentFlag
import com.fenletra.moneymanagement.cashflow.business.frequency.CASH_FLOW_SUMMARY_DATE_FORMAT
import com.fenletra.moneymanagement.cashflow.business.frequency.DefaultSummaryPeriodProvider
import com.fenletra.moneymanagement.cashflow.business.moneyplan.tile.CycleTimeFrame
import com.fenletra.moneymanagement.cashflow.business.moneyplan.tile.getFormattedCycleTimeFrame
import com.fenletra.moneymanagement.cashflow.business.util.CashFlowMapperUtils
import com.fenletra.moneymanagement.cashflow.data.api.myspend.cashflow.CashFlowSummaryResponse
import com.fenletra.moneymanagement.cashflow.data.repository.CashFlowRepository
import com.fenletra.moneymanagement.shared.business.api.cyclesettings.CycleSettingsUseCase
import com.fenletra.moneymanagement.shared.business.api.cyclesettings.model.CycleDetails
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager
import com.fenletra.netbank.business.Format

import javax.inject.Inject
import kotlin.math.abs

class SpendingInsightsProviderImpl @Inject constructor(
    private val cashFlowRepository: CashFlowRepository,
    private val cycleSettingsUseCase: CycleSettingsUseCase,
    private val summaryPeriodProvider: DefaultSummaryPeriodProvider,
    private val transactionCategoriesManager: TransactionCategoriesManager,
    private val spendTrackerCycleAlignmentFlag: AccountSpendTrackerCycleAlignmentFlag
) : SpendingInsightsProvider {

    private suspend fun fetchSpendSummary(
        cycleDetails: CycleDetails?,
        accountHash: String): CashFlowSummaryResponse {
        // A custom frequency is used only when the cycle details have both a frequency and a reset
        // date. Null details, or either field missing, fall back to calendar monthly.
        val summaryFrequency = cycleDetails
            ?.takeIf { it.frequency != null && it.resetDate != null }
            ?.let { SummaryFrequency.Custom() }
            ?: SummaryFrequency.CalendarMonthly

        val summaryPeriod = summaryPeriodProvider.getSummaryPeriod(summaryFrequency)
        val fromDate = summaryPeriod.fromDate.format(CASH_FLOW_SUMMARY_DATE_FORMAT)
        val toDate = summaryPeriod.toDate.format(CASH_FLOW_SUMMARY_DATE_FORMAT)
        val transactionType = CategoryType.SPEND.type
        val summaryFrequencyParam = summaryFrequency.value
        // These come straight from the cycle details even when the calendar-monthly fallback was
        // chosen, so one can be non-null while the other is null.
        val differentiator = cycleDetails?.frequency?.value
        val calculationDate = cycleDetails?.resetDate

        return cashFlowRepository.fetchSummaryByTransactionType(
            fromDate, toDate, transactionType,
            true, summaryFrequencyParam, differentiator,
            calculationDate, accountHash
        )
    }

    /**
     * The when has no else branch, so adding a CycleFrequency entry will not compile until a unit
     * word is added here.
     */
    private fun getFrequencyUnitName(cycleFrequency: CycleFrequency): String {
        return when (cycleFrequency) {
            CycleFrequency.Monthly -> "month"
            CycleFrequency.Fortnightly -> "fortnight"
            CycleFrequency.Weekly -> "week"
        }
    }

    private suspend fun getLegacyAccountSpendingInsight(accountHash: String): SpendingInsight {
        val spendingInsightsResponse = cashFlowRepository.getSpendingInsights(accountHash)
        val overspendDeltaAmount = spendingInsightsResponse.overspendDeltaAmount
        val legacyTopCategory = spendingInsightsResponse.getLegacyTopCategory()
        val categorySpend = spendingInsightsResponse.categorySpend
        val topCategory = spendingInsightsResponse.topCategory

        // An overspend amount wins even when category data exists, and its sign is dropped, so
        // -42.5 becomes an OverSpendingItem of 42.5. Otherwise all three category fields must be
        // present, or EmptyItem is returned.
        when {
            overspendDeltaAmount != null -> {
                val overspendDeltaAmountAsDouble = overspendDeltaAmount.toDouble()
                return SpendingInsight.OverSpendingItem(abs(overspendDeltaAmountAsDouble))
            }

            legacyTopCategory == null || categorySpend == null || topCategory == null -> {
                return SpendingInsight.EmptyItem
            }
        }

        val categorySpendAsDouble = categorySpend.toDouble()
        val category = transactionCategoriesManager.getTransactionCategoryByNameIdentifier(topCategory)

        return SpendingInsight.TopCategoryItem(
            legacyTopCategory, categorySpendAsDouble, category
        )
    }

    override suspend fun getAccountSpendInsights(accountHash: String): SpendingInsight {
        if (!spendTrackerCycleAlignmentFlag.variation()) {
            return getLegacyAccountSpendingInsight(accountHash)
        }

        val cycleDetails = cycleSettingsUseCase.getCycleSettingsFromCache()
        val spendSummary = fetchSpendSummary(cycleDetails, accountHash)
        // The period string must equal a CycleFrequency entry name exactly, so an unknown or
        // differently cased value leaves cycleFrequency null and leads to ErrorItem.
        val explicitCycleFrequency = spendSummary.period

        // Only the first cash-flow item is read; a null or empty list leaves every derived field
        // null.
        val cashFlowItems = spendSummary.cashFlowItems?.firstOrNull()

        val cycleFrequency = CycleFrequency.entries.find { it.name == explicitCycleFrequency }

        val startDate = cashFlowItems?.startDate
        val endDate = cashFlowItems?.endDate
        val spending = cashFlowItems?.spend?.total?.amount

        val insights = if (startDate != null && endDate != null && cycleFrequency != null && spending != null) {
            val cycleFormattedDate = CycleTimeFrame(startDate, endDate).getFormattedCycleTimeFrame()
            val cycleFrequencyUnitName = getFrequencyUnitName(cycleFrequency)
            val currentCycleAmount = Format.formatCurrency(
                CashFlowMapperUtils.handleNullPointerException(0.0) { spending }
            )
            SpendingInsight.CurrentCycleInsight(
                cycleFormattedDate, cycleFrequencyUnitName, currentCycleAmount, accountHash
            )
        } else null
        // A missing start date, end date, recognised frequency or spend amount yields ErrorItem,
        // unlike the legacy path, which returns EmptyItem for missing category data.
        return insights ?: SpendingInsight.ErrorItem
    }
}
