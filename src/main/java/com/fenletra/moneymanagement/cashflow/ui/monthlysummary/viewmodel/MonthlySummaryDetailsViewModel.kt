/*
 * Turns one cash-flow summary period into a three-row detail list and routes row taps to
 * navigation events. A SetData intention feeds buildDetailList, which emits Loading and then
 * either Success with income, spend and investing rows, or Error when no summary was passed. Each
 * row carries its amount and a reference to one of this class's click handlers, which the adapter
 * calls back through the Behaviour interface. Every handler records a bucket interaction before
 * firing its navigation event. Two further intentions query and set the investment onboarding flag
 * through the onboarding manager, and both use the same key.
 */
package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.viewmodel

import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.CashFlowSummaryUiContent
import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.analytics.CashFlowAnalytics
import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.analytics.CashFlowBucket
import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.model.MonthlySummaryDetails
import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.model.MonthlySummaryDetails.UiState.Error
import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.model.MonthlySummaryDetails.UiState.Loading
import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.model.MonthlySummaryDetails.UiState.Success
import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.model.MonthlySummaryDetails.ViewModelEvent.NavigateToIncomeCombined
import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.model.MonthlySummaryDetails.ViewModelEvent.NavigateToInvesting
import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.model.MonthlySummaryDetails.ViewModelEvent.NavigateToSpending
import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.model.MonthlySummaryDetails.ViewModelEvent.NavigateToUncategorisedCredits
import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.model.MonthlySummaryDetails.ViewModelEvent.ShowInvestmentOnboarding
import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.model.MonthlySummaryDetailsListItem
import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.onboading.MonthlySummaryOnboardingManager
import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.view.MonthlySummaryDetailsListAdapter
import com.fenletra.moneymanagement.cashflow.ui.utils.orZero
import javax.inject.Inject

internal class MonthlySummaryDetailsViewModel @Inject constructor(
    private val cashFlowAnalytics: CashFlowAnalytics,
    private val onboardingManager: MonthlySummaryOnboardingManager,
) : BaseViewModel<MonthlySummaryDetails.UiState, MonthlySummaryDetails.ViewModelEvent, MonthlySummaryDetails.UserIntention>(MonthlySummaryDetails.UiState.Loading),
    MonthlySummaryDetailsListAdapter.Behaviour {
    /**
     * Only SetData changes UI state; the other two intentions either emit an onboarding event or
     * update the onboarding flag.
     */
    override fun onIntention(intention: MonthlySummaryDetails.UserIntention) {
        when (intention) {
            is MonthlySummaryDetails.UserIntention.SetData -> buildDetailList(
                intention.monthlySummary,
                intention.position,
                intention.lastItemIndex
            )

            MonthlySummaryDetails.UserIntention.CheckInvestmentOnboardingEligibility -> checkInvestmentOnboardingEligibility()
            MonthlySummaryDetails.UserIntention.SetOnboardingShown -> setOnboardingShown()

        }
    }

    private fun buildDetailList(
        monthlySummaryItem: CashFlowSummaryUiContent?,
        monthlySummaryItemPosition: Int,
        lastItemIndex: Int
    ) {
        // Loading is pushed first, so every rebuild passes through it before reaching the final
        // Success or Error state.
        updateViewState { Loading }

        // apply returns its non-null receiver, so the elvis branch runs only when the summary
        // itself is null, which yields Error.
        monthlySummaryItem?.apply {
            // Every row is paired with the same value, the distance of this period from the last
            // one. For example, lastItemIndex 5 and position 3 give 2.
            val detailList = mutableListOf<Pair<MonthlySummaryDetailsListItem, Int>>()
            detailList += MonthlySummaryDetailsListItem.IncomeItem(
                monthlySummaryItem.earn.total.orZero(),
                ::onClickOnIncomeItem
            ) to getSelectedCyclePosition(
                lastItemIndex,
                monthlySummaryItemPosition
            )
            detailList += MonthlySummaryDetailsListItem.SpendItem(
                monthlySummaryItem.spend.total.orZero(),
                ::onClickOnSpendItem
            ) to getSelectedCyclePosition(
                lastItemIndex,
                monthlySummaryItemPosition
            )

            detailList += MonthlySummaryDetailsListItem.InvestingItem(
                monthlySummaryItem.investments.total.orZero(),
                ::onClickOnInvestingItem
            ) to getSelectedCyclePosition(
                lastItemIndex,
                monthlySummaryItemPosition
            )
            updateViewState { Success(detailList) }
        } ?: updateViewState { Error }
    }

    /**
     * Emits ShowInvestmentOnboarding only when the manager reports that the onboarding is still
     * due; otherwise nothing is emitted.
     */
    private fun checkInvestmentOnboardingEligibility() {
        if (onboardingManager.shouldShowFeatureOnboarding("CFV_INVESTMENT_ONBORDING")) {
            this.fireEvent(ShowInvestmentOnboarding)
        }
    }

    /**
     * Counts back from the newest period, so the last index maps to 0.
     */
    private fun getSelectedCyclePosition(lastItemIndex: Int, currentIndex: Int) =
        lastItemIndex - currentIndex

    /**
     * Uses the same key literal as the eligibility check, so the two must change together.
     */
    private fun setOnboardingShown() {
        onboardingManager.setFeatureOnboardingShown("CFV_INVESTMENT_ONBORDING")
    }

    override fun onClickOnIncomeItem(monthPosition: Int) {
        cashFlowAnalytics.trackCashFlowBucketInteraction(CashFlowBucket.Income)
        this.fireEvent(NavigateToIncomeCombined(monthPosition))
    }

    override fun onClickOnInvestingItem(monthPosition: Int) {
        cashFlowAnalytics.trackCashFlowBucketInteraction(CashFlowBucket.Investing)
        this.fireEvent(NavigateToInvesting(monthPosition))
    }

    override fun onClickOnSpendItem(monthPosition: Int) {
        cashFlowAnalytics.trackCashFlowBucketInteraction(CashFlowBucket.Spending)
        this.fireEvent(NavigateToSpending(monthPosition))
    }

    /**
     * Unlike the other handlers, this one takes a start-date string instead of a position and
     * forwards it unchanged in the event.
     */
    override fun onClickOnUncategorisedCreditItem(startDate: String) {
        cashFlowAnalytics.trackCashFlowBucketInteraction(CashFlowBucket.UncategorisedCredits)
        this.fireEvent(NavigateToUncategorisedCredits(startDate))
    }
}
