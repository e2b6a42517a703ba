/*
 * Builds the monthly business cash flow summary shown to the user. It asks the model for monthly
 * totals over a window ending now, checks the month count with the validator, and turns each month
 * into a display-ready SummaryDataItem using the transactions helper and the formatting utilities.
 * Help content is fetched separately afterwards. A failed check maps to Error and an empty item
 * list to NoEligibleBusinessAccountsError, while a help content failure only empties the help list
 * rather than failing the summary.
 */
package com.fenletra.businesscashflow.ui.summary.usecase

import com.fenletra.businesscashflow.business.summary.BusinessCashFlowModel
import com.fenletra.businesscashflow.business.summary.model.BusinessCashFlowSummaryResult.MonthlySummaryResult
import com.fenletra.businesscashflow.business.summary.model.HelpContentSummaryResult
import com.fenletra.businesscashflow.business.summary.model.HelpSummaryItem
import com.fenletra.businesscashflow.business.summary.model.MonthlySummaryItem
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowMonthlyValidator
import com.fenletra.businesscashflow.business.utils.ValidatorResult
import com.fenletra.businesscashflow.ui.model.SummaryDataItem
import com.fenletra.businesscashflow.ui.period.transactions.BusinessCashFlowTransactionsHelper
import com.fenletra.businesscashflow.ui.summary.BusinessCashFlowSummaryContract
import com.fenletra.businesscashflow.ui.utils.BusinessCashFlowGraphUtils
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.core.device.datetime.DateProvider
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import javax.inject.Inject
import timber.log.Timber
import java.time.ZoneId

/**
 * [BusinessCashFlowSummaryUseCase] implementation to handle fetching and validating
 * monthly Business Cash Flow Summary data
 */
class BusinessCashFlowSummaryMonthlyUseCase @Inject constructor(
    private val businessCashFlowModel: BusinessCashFlowModel,
    private val appProfilesModel: AppProfilesModel,
    private val dateProvider: DateProvider,
    private val monthlySummaryValidator: BusinessCashFlowMonthlyValidator,
    private val bcfTransactionsHelper: BusinessCashFlowTransactionsHelper
) : BusinessCashFlowSummaryUseCase {

    /**
     * There are three outcomes: null items give Error, an empty list gives
     * NoEligibleBusinessAccountsError, and a non-empty list gives Success. Help items are fetched
     * only in the Success case.
     */
    override suspend fun getSummaryData(): BusinessCashFlowSummaryResult {
        // The return inside let leaves the function, so only a null list falls through to the
        // Error return below.
        getMonthlySummaryItems()?.let { summaryItems ->
            return if (summaryItems.isEmpty()) {
                BusinessCashFlowSummaryResult.NoEligibleBusinessAccountsError
            } else {
                BusinessCashFlowSummaryResult.Success(
                    summaryType = BusinessCashFlowSummaryContract.SummaryType.MONTHLY,
                    summaryItems = summaryItems,
                    helpItems = getHelpItems()
                )
            }
        }
        return BusinessCashFlowSummaryResult.Error
    }

    private suspend fun getMonthlySummaryItems(): List<SummaryDataItem>? {
        // The current time is shifted to the Sydney zone so the window's month boundaries follow
        // that calendar rather than the device's zone.
        val now = dateProvider.currentDateTime.withZoneSameInstant(ZoneId.of("Australia/Sydney"))
        // Going twelve months back from now makes the window span thirteen calendar months
        // counting the current one, for example March of last year through March of this year,
        // which matches MONTHS_REQUIRED_EXPECTED.
        val oneYearAgo = now.minusMonths(MONTHS_REQUIRED_PREVIOUS)
        // This is null when the current profile is not a BusinessProfile, and the null id is
        // passed straight to the model.
        val profileId = getCurrentProfileId()
        return when (val result = businessCashFlowModel.getMonthlyCashFlowSummary(
            oneYearAgo,
            now,
            profileId
        )) {
            is MonthlySummaryResult.Success -> if (isValidMonthlyData(result)) {
                createMonthlySummaryDataItems(result.items)
            } else {
                // Null marks a validation failure, which getSummaryData turns into Error.
                null
            }

            is MonthlySummaryResult.NoEligibleBusinessAccountsError -> emptyList()
        }
    }

    private fun isValidMonthlyData(result: MonthlySummaryResult.Success): Boolean {
        // Passes the returned month count and the expected 13 to the validator, and reports any
        // validator error as invalid after logging it rather than throwing.
        return when (val validationResult = monthlySummaryValidator.isValidMonthlyData(
            numberOfMonthsActual = result.items.size,
            numberOfMonthsExpected = MONTHS_REQUIRED_EXPECTED
        )) {
            is ValidatorResult.Success -> true
            is ValidatorResult.Error -> {
                Timber.e(validationResult.msg)
                false
            }
        }
    }

    /**
     * Output items keep the model's order. Exact totals feed moneyIn, moneyOut and their formatted
     * text, while the chart label fields use amounts rounded to no decimals.
     */
    private fun createMonthlySummaryDataItems(resultList: List<MonthlySummaryItem>): List<SummaryDataItem> {
        val monthlySummaryDataList = mutableListOf<SummaryDataItem>()
        resultList.forEach {
            val monthlyPeriodTitle = bcfTransactionsHelper.getMonthlyPeriodTitle(
                fromDate = it.fromDate,
                toDate = it.toDate)
            val monthlyPeriodContentDescription =
                bcfTransactionsHelper.getMonthlyPeriodContentDescription(
                    fromDate = it.fromDate,
                    toDate = it.toDate
                )
            val monthLabel = bcfTransactionsHelper.getMonthLabel(it.date)
            val monthContentDescription = bcfTransactionsHelper.getMonthContentDescription(it.date)
            // Money in and money out are rounded by separate utility methods, and only these
            // rounded values feed the chart label fields below.
            val moneyInRoundAmountNoDecimal =
                BusinessCashFlowGraphUtils.getMoneyInRoundedAmountNoDecimal(it.incomings.total)
            val moneyOutRoundAmountNoDecimal =
                BusinessCashFlowGraphUtils.getMoneyOutRoundedAmountNoDecimal(it.outgoings.total)
            // The key is the month date's string form, so keys are distinct only while the model
            // returns distinct dates.
            monthlySummaryDataList.add(
                SummaryDataItem(
                    key = it.date.toString(),
                    dateLabel = monthLabel,
                    dateLabelDescription = monthContentDescription,
                    dateTitle = monthlyPeriodTitle,
                    dateTitleDescription = monthlyPeriodContentDescription,
                    moneyIn = it.incomings.total,
                    moneyOut = it.outgoings.total,
                    moneyInFormatted = Format.formatCurrency(it.incomings.total),
                    moneyOutFormatted = Format.formatCurrency(it.outgoings.total),
                    moneyInContentDescription = Format.formatCurrencyForContentDescription(it.incomings.total),
                    moneyOutContentDescription = Format.formatCurrencyForContentDescription(it.outgoings.total),
                    moneyInAmountChartLabel = Format.formatCurrencyNoDecimals(moneyInRoundAmountNoDecimal),
                    moneyOutAmountChartLabel = Format.formatCurrencyNoDecimals(moneyOutRoundAmountNoDecimal),
                    moneyInAmountChartContentDescription = Format.formatCurrencyForContentDescriptionNoDecimals(
                        moneyInRoundAmountNoDecimal
                    ),
                    moneyOutAmountChartContentDescription = Format.formatCurrencyForContentDescriptionNoDecimals(
                        moneyOutRoundAmountNoDecimal
                    )
                )
            )
        }
        return monthlySummaryDataList
    }

    /**
     * A help content failure is logged and yields an empty list, so the summary still succeeds
     * without help items.
     */
    private suspend fun getHelpItems(): List<HelpSummaryItem> {
        return when (val helpContentResult = businessCashFlowModel.getCashFlowSummaryHelpContent()) {
            is HelpContentSummaryResult.Success -> {
                helpContentResult.items
            }
            is HelpContentSummaryResult.Error -> {
                Timber.e("Could not retrieve business cash flow summary help content")
                emptyList()
            }
        }
    }

    private suspend fun getCurrentProfileId() =
        (appProfilesModel.getCurrentProfileState() as? BusinessProfile)?.id

    companion object {
        /**
         * Number of months subtracted from now to get the start of the requested window.
         */
        private const val MONTHS_REQUIRED_PREVIOUS = 12L
        /**
         * The month count the validator expects is the twelve previous months plus the current
         * one.
         */
        private const val MONTHS_REQUIRED_EXPECTED = 13
    }
}
