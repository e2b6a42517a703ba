/*
 * Builds the monthly money-in or money-out summary shown on a period detail screen.
 * getPeriodDetailSummary settles a date window, defaulting to the last twelve months in Sydney
 * time. It then asks BusinessPeriodDetailsModel for the details of the current business profile. A
 * success is mapped into chart items, each carrying a month label, the raw amount and rounded
 * currency strings. The no-eligible-accounts outcome is passed through as its own case.
 */
package com.fenletra.businesscashflow.ui.period.usecase

import com.fenletra.businesscashflow.business.period.BusinessPeriodDetailsModel
import com.fenletra.businesscashflow.business.period.model.BusinessMoneyPeriodData
import com.fenletra.businesscashflow.business.period.model.BusinessPeriodDetailsResult
import com.fenletra.businesscashflow.business.period.model.MoneyInSummary
import com.fenletra.businesscashflow.business.period.model.MoneyOutSummary
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch
import com.fenletra.businesscashflow.ui.model.PeriodDetailSummaryDataItem
import com.fenletra.businesscashflow.ui.model.PeriodDetailType
import com.fenletra.businesscashflow.ui.period.transactions.BusinessCashFlowTransactionsHelper
import com.fenletra.businesscashflow.ui.summary.BusinessCashFlowSummaryContract
import com.fenletra.businesscashflow.ui.utils.BusinessCashFlowGraphUtils
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.core.device.datetime.DateProvider
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import java.time.ZoneId
import java.time.ZonedDateTime
import javax.inject.Inject

class BusinessCashFlowPeriodDetailMonthlySummaryUseCase @Inject constructor(
    private val businessPeriodDetailsModel: BusinessPeriodDetailsModel,
    private val appProfilesModel: AppProfilesModel,
    private val dateProvider: DateProvider,
    private val bcfTransactionsHelper: BusinessCashFlowTransactionsHelper,
    businessCashFlowSwitch: BusinessCashFlowSwitch
) : BusinessCashFlowPeriodDetailSummaryUseCase {

    /**
     * Read once when the use case is built, so a later change to the categorisation switch is not
     * seen by this instance; the same value goes to both model calls.
     */
    private val includeCategoryDetails = businessCashFlowSwitch.isBusinessCashFlowCategorisationEnabled()

    /**
     * Turns each period from the model into one chart item, keeping the order of resultList; an
     * empty list gives an empty list.
     */
    private fun createMonthlyPeriodDetailSummaryDataItems(
        resultList: List<BusinessMoneyPeriodData>,
        periodDetailType: PeriodDetailType
    ): List<PeriodDetailSummaryDataItem> {
        // Current time in epoch seconds, taken once per call and appended to every item key, so
        // keys from one call share a suffix and differ from those made in a later second.
        val id = dateProvider.currentDateTime.toEpochSecond()
        return resultList.map {
            val periodDetailSummaryDataItemText = bcfTransactionsHelper.getMonthLabel(it.period)
            val periodDetailSummaryDataItemContentDescription = bcfTransactionsHelper.getMonthContentDescription(it.period)

            // Picks the incoming or outgoing total by the summary's type; the raw value becomes
            // amount, while the rounded no-decimal value feeds only the display and accessibility
            // strings.
            val (rawAmount, roundedAmount) = when (val summary = it.summary) {
                is MoneyInSummary -> {
                    with(summary.incoming) {
                        Pair(this, BusinessCashFlowGraphUtils.getMoneyInRoundedAmountNoDecimal(this))
                    }
                }

                is MoneyOutSummary -> {
                    with(summary.outgoing) {
                        Pair(this, BusinessCashFlowGraphUtils.getMoneyOutRoundedAmountNoDecimal(this))
                    }
                }
            }

            // For example, a period whose toString is 3 with id 100 gets key 3100 and
            // periodDetailKey 3.
            PeriodDetailSummaryDataItem(
                key = "${it.period}$id",
                periodDetailKey = it.period.toString(),
                periodDetailType = periodDetailType,
                fromDate = it.fromDate,
                toDate = it.toDate,
                chartLabel = periodDetailSummaryDataItemText,
                chartLabelContentDescription = periodDetailSummaryDataItemContentDescription,
                amount = rawAmount.toDouble(),
                chartAmountFormatted = Format.formatCurrencyNoDecimals(roundedAmount.toDouble()),
                chartAmountContentDescription = Format.formatCurrencyForContentDescriptionNoDecimals(roundedAmount.toDouble())
            )
        }
    }

    /**
     * Resolves the window, loads data for the chosen direction and maps the model outcome to this
     * use case's result type.
     */
    override suspend fun getPeriodDetailSummary(
        periodDetailKey: String?,
        periodDetailType: PeriodDetailType,
        summaryFromDate: ZonedDateTime?,
        summaryToDate: ZonedDateTime?
    ): BusinessCashFlowPeriodDetailSummaryResult {
        // Caller dates are used only when both are present; if either is null, both are dropped
        // and the default window is used.
        val (fromDate, toDate) = if (summaryFromDate != null && summaryToDate != null) {
            Pair(summaryFromDate, summaryToDate)
        } else {
            // Now is moved to Sydney time before subtracting, so the month arithmetic follows that
            // zone's calendar; the default window runs from the same day and time twelve months
            // back up to now.
            val currentDate =
                dateProvider.currentDateTime.withZoneSameInstant(ZoneId.of("Australia/Sydney"))
            Pair(currentDate.minusMonths(MONTHS_REQUIRED_PREVIOUS), currentDate)
        }

        // Both branches pass the same arguments and differ only in the model method called; a null
        // key is sent as an empty string.
        val result = when (periodDetailType) {
            PeriodDetailType.MONEY_IN -> {
                businessPeriodDetailsModel.getMoneyInDetails(
                    transactionDateKey = periodDetailKey.orEmpty(),
                    summaryFromDate = fromDate,
                    summaryToDate = toDate,
                    profileId = getCurrentProfileId(),
                    includeCategoryDetails = includeCategoryDetails
                )
            }

            PeriodDetailType.MONEY_OUT -> {
                businessPeriodDetailsModel.getMoneyOutDetails(
                    transactionDateKey = periodDetailKey.orEmpty(),
                    summaryFromDate = fromDate,
                    summaryToDate = toDate,
                    profileId = getCurrentProfileId(),
                    includeCategoryDetails = includeCategoryDetails
                )
            }

        }
        return when (result) {
            is BusinessPeriodDetailsResult.Success -> {
                BusinessCashFlowPeriodDetailSummaryResult.Success(
                    summaryType = BusinessCashFlowSummaryContract.SummaryType.MONTHLY,
                    summaryItems = createMonthlyPeriodDetailSummaryDataItems(
                        resultList = result.items,
                        periodDetailType = periodDetailType
                    )
                )
            }

            // Passed through as the matching case; this method returns only Success or this case,
            // never Error.
            BusinessPeriodDetailsResult.NoEligibleBusinessAccountsError -> {
                BusinessCashFlowPeriodDetailSummaryResult
                    .NoEligibleBusinessAccountsError
            }

        }
    }

    /**
     * Gives the id only when the current profile state is a BusinessProfile; any other state gives
     * null, which is passed to the model unchanged.
     */
    private suspend fun getCurrentProfileId(): String? {
        val currentAppProfileState = appProfilesModel.getCurrentProfileState()
        val businessProfile = (currentAppProfileState as? BusinessProfile)
        return businessProfile?.id
    }

    companion object {
        /**
         * Months subtracted from now to start the default window.
         */
        private const val MONTHS_REQUIRED_PREVIOUS = 12L
    }
}
