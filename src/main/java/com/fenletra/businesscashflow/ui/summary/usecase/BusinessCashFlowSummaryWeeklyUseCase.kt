/*
 * Builds the weekly cash flow summary. getSummaryData fetches weekly items from
 * BusinessCashFlowModel, has BusinessCashFlowWeeklyValidator check how many there are, maps them
 * to SummaryDataItem display rows and then adds help content. The class holds no mutable state,
 * and each getSummaryData call asks the model again. Every call ends as Success,
 * NoEligibleBusinessAccountsError or Error.
 */
package com.fenletra.businesscashflow.ui.summary.usecase

import com.fenletra.businesscashflow.business.summary.BusinessCashFlowModel
import com.fenletra.businesscashflow.business.summary.model.BusinessCashFlowSummaryResult.WeeklySummaryResult
import com.fenletra.businesscashflow.business.summary.model.HelpContentSummaryResult
import com.fenletra.businesscashflow.business.summary.model.HelpSummaryItem
import com.fenletra.businesscashflow.business.summary.model.WeeklySummaryItem
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowWeeklyValidator
import com.fenletra.businesscashflow.business.utils.ValidatorResult
import com.fenletra.businesscashflow.ui.model.SummaryDataItem
import com.fenletra.businesscashflow.ui.summary.BusinessCashFlowSummaryContract
import com.fenletra.businesscashflow.ui.utils.BusinessCashFlowUtils
import com.fenletra.netbank.business.Format
import javax.inject.Inject
import timber.log.Timber
import java.time.format.TextStyle
import java.util.Locale

class BusinessCashFlowSummaryWeeklyUseCase @Inject constructor(
    private val businessCashFlowModel: BusinessCashFlowModel,
    private val weeklySummaryValidator: BusinessCashFlowWeeklyValidator
) : BusinessCashFlowSummaryUseCase {
    companion object {
        /**
         * Passed to the validator as the expected number of weekly items.
         */
        private const val WEEKS_REQUIRED_EXPECTED = 53
        private const val WEEKS_REQUIRED_PREVIOUS = 52
    }

    private fun createWeeklySummaryDataItems(resultList: List<WeeklySummaryItem>): List<SummaryDataItem> {
        return resultList.map {
            // The ranges show only day and month, and the year appears only in
            // dateTitleDescription. For a fromDate on day 3 and a toDate on day 9, the title reads
            // "3 <month> - 9 <month>" using getDisplayMonth.
            val startDate = "${it.fromDate.dayOfMonth} ${BusinessCashFlowUtils.getDisplayMonth(it.fromDate)}"
            val endDate = "${it.toDate.dayOfMonth} ${BusinessCashFlowUtils.getDisplayMonth(it.toDate)}"
            val dateRange = "$startDate - $endDate"

            // dateLabelDescription uses the full English month name through Locale.US, whatever
            // the device locale. For example, a key on day 3 of March gives "3 March" followed by
            // the year.
            SummaryDataItem(
                key = it.key.toString(),
                dateLabel = it.dateLabel,
                dateLabelDescription = "${it.key.dayOfMonth} ${
                    it.key.month.getDisplayName(TextStyle.FULL, Locale.US)
                } ${it.key.year}",
                dateTitle = dateRange,
                dateTitleDescription = "$dateRange ${it.key.year}",
                moneyIn = it.incoming.total,
                moneyOut = it.outgoing.total,
                moneyInFormatted = Format.formatCurrency(it.incoming.total),
                moneyOutFormatted = Format.formatCurrency(it.outgoing.total)
            )
        }
    }

    private suspend fun getHelpItems(): List<HelpSummaryItem> {
        return when (val helpContentSummaryResult = businessCashFlowModel.getCashFlowSummaryHelpContent()) {
            is HelpContentSummaryResult.Success -> helpContentSummaryResult.items
            is HelpContentSummaryResult.Error -> {
                // A help failure is logged and turned into an empty list of help items, so the
                // summary itself still succeeds.
                Timber.e("Could not retrieve business cash flow summary help content")
                emptyList()
            }
        }
    }

    /**
     * Returns null when the count check fails, which getSummaryData turns into Error. Returns an
     * empty list when there are no eligible accounts, which becomes
     * NoEligibleBusinessAccountsError.
     */
    private suspend fun getWeeklySummaryItems(): List<SummaryDataItem>? {
        return when (val weeklySummaryResult = businessCashFlowModel.getWeeklyCashFlowSummary()) {
            is WeeklySummaryResult.Success -> {
                if (isValidWeeklyData(weeklySummaryResult)) {
                    createWeeklySummaryDataItems(weeklySummaryResult.items)
                } else {
                    null
                }
            }

            is WeeklySummaryResult.NoEligibleBusinessAccountsError -> {
                emptyList()
            }
        }
    }

    private fun isValidWeeklyData(
        weeklySummaryResult: WeeklySummaryResult.Success
    ): Boolean {
        // The validator compares the received item count with WEEKS_REQUIRED_EXPECTED. An Error
        // result has its message logged, and the data is rejected.
        return when (
            val validatorResult = weeklySummaryValidator.isValidWeeklyData(
                weeklySummaryResult.items.size,
                WEEKS_REQUIRED_EXPECTED
            )
        ) {
            is ValidatorResult.Success -> true
            is ValidatorResult.Error -> {
                Timber.e(validatorResult.msg)
                false
            }
        }
    }

    override suspend fun getSummaryData(): BusinessCashFlowSummaryResult {
        return getWeeklySummaryItems()?.let { weeklySummaryDataItems ->
            if (weeklySummaryDataItems.isNotEmpty()) {
                // Help content is requested only once there is non-empty weekly data, so the error
                // paths make no help call.
                val helpItems = getHelpItems()

                BusinessCashFlowSummaryResult.Success(
                    summaryType = BusinessCashFlowSummaryContract.SummaryType.WEEKLY,
                    summaryItems = weeklySummaryDataItems,
                    helpItems = helpItems
                )
            } else {
                BusinessCashFlowSummaryResult.NoEligibleBusinessAccountsError
            }
        } ?: BusinessCashFlowSummaryResult.Error
    }
}
