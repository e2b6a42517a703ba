/*
 * Drives the detailed category summary screen. It reads launch parameters from saved state and
 * starts the content provider's flow in init, copying each emitted state into the view state. It
 * maps user intentions to provider calls, navigation events or analytics. Refresh and
 * period-selection analytics first call the provider, then wait on viewState for the matching
 * resulting state.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryType
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.SummaryFrequency
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.analytics.uplift.CategorySummaryAnalytics
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.TransactionCategorySummaryUiItem
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.nav.CategorySummaryNav
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.contract.CategoryDetailedSummary
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel.providers.CategorySummaryContentProvider
import com.fenletra.moneymanagement.cashflow.ui.featureflagging.CashFlowViewSwitch
import com.fenletra.netbank.session.FeaturePage
import com.fenletra.netbank.ui.inappfeedback.manager.PageVisitFeedbackManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Starts in Loading until the provider's flow emits or an error is caught.
 */
internal abstract class CategoryDetailedSummaryViewModel(
    savedStateHandle: SavedStateHandle,
    private val contentProvider: CategorySummaryContentProvider,
    private val analytics: CategorySummaryAnalytics,
    private val cashFlowViewSwitch: CashFlowViewSwitch,
    pageVisitFeedbackManager: PageVisitFeedbackManager,
) : BaseViewModel<CategoryDetailedSummary.UiState, CategoryDetailedSummary.Events, CategoryDetailedSummary.UserIntention>(
    defaultViewState = CategoryDetailedSummary.UiState.Loading,
) {
    /**
     * Null when no parameters were saved under this key, in which case every derived field below
     * falls back to its default or null.
     */
    private val launchParam: CategorySummaryNav.TransactionalSummaryParams? =
        savedStateHandle["CATEGORY_SUMMARY_PARAM"]

    /**
     * Falls back to SPEND when launch parameters are absent.
     */
    private val categoryType: CategoryType = launchParam?.categoryType ?: CategoryType.SPEND

    private val accountHash: String? = launchParam?.accountHash

    /**
     * Passed to the provider as the initial period index; null is forwarded as is.
     */
    private val selectedPeriodIdx: Int? = launchParam?.position

    /**
     * Identifies this screen to the feedback manager when it decides whether to show feedback.
     */
    private val featurePage = object : FeaturePage {
        override val key = "TransactionalCategoryDetailedSummary"
    }

    init {
        // Evaluated once at construction; the lambda only accepts counts above 1, so a count of 1
        // is rejected and 2 is accepted.
        val shouldShowFeedback = pageVisitFeedbackManager.shouldShowFeedback(
            featurePage = featurePage,
            isCountInRange = { it > 1 },
        )

        // If the provider returns null, nothing is collected and the state stays Loading. Feedback
        // is only requested for SPEND, so an INCOME-type screen always passes false whatever the
        // manager says.
        viewModelScope.launch {
            contentProvider.getDataForCategory(
                categoryType = categoryType,
                frequency = SummaryFrequency.CalendarMonthly,
                initialIdx = selectedPeriodIdx,
                isFromSpendTile = launchParam?.isFromSpendTile ?: false,
                accountHash = accountHash,
                shouldShowFeedback = categoryType == CategoryType.SPEND && shouldShowFeedback,
            )?.onEach { output ->
                updateViewState { output }
            }?.catch {
                // After this the flow is finished, so no further provider emissions reach the view
                // state until a new collection is started.
                Timber.e(it)
                handleError()
            }?.launchIn(viewModelScope)
        }
    }

    /**
     * Each intention is routed to exactly one handler; several only record analytics and change no
     * state.
     */
    override fun onIntention(intention: CategoryDetailedSummary.UserIntention) {
        when (intention) {
            is CategoryDetailedSummary.UserIntention.OnPeriodSelection ->
                getPeriodData(intention)

            is CategoryDetailedSummary.UserIntention.OnCategorySelection ->
                onCategorySelection(intention)

            CategoryDetailedSummary.UserIntention.RefreshData ->
                refreshData()

            CategoryDetailedSummary.UserIntention.OnReviewTransactions ->
                onReviewTransactionsClick()

            CategoryDetailedSummary.UserIntention.OnGoToInvestingHub ->
                onGoToInvestingHubClick()

            CategoryDetailedSummary.UserIntention.OnGoToCycleSettings ->
                onGoToCycleSettings()
            is CategoryDetailedSummary.UserIntention.OnCategoryItemSelection ->
                onCategoryItemSelection(intention)
        }
    }

    private fun getPeriodData(
        intention: CategoryDetailedSummary.UserIntention.OnPeriodSelection,
    ) {
        // The provider call completes before tracking, and the first automatic selection is
        // excluded from analytics.
        viewModelScope.launch {
            contentProvider.onPeriodSelection(intention.periodData)
            if (!intention.isFirstLoad) {
                trackPeriodSelection(intention.periodData.index)
            }
        }
    }

    private fun handleError() {
        updateViewState { CategoryDetailedSummary.UiState.Error }
    }

    private fun onCategoryItemSelection(
        intention: CategoryDetailedSummary.UserIntention.OnCategoryItemSelection
    ) {
        // Checks the raw launch parameter rather than categoryType, so with no parameters
        // (categoryType defaulted to SPEND) the else branch is taken.
        if (cashFlowViewSwitch.isCategoryDrillDownUpliftEnabled() &&
            launchParam?.categoryType == CategoryType.SPEND
        ) {
            fireEvent(CategoryDetailedSummary
                .Events
                .NavigateToCategoryChartDrillDown(
                    drillDownParams = intention.drillDownParams,
                    transactionCategory = intention.transactionCategory,
                    cycleIndex = intention.cycleIndex
                )
            )
        } else {
            // Fallback navigation carries only the drill-down params, dropping category and cycle
            // index.
            fireEvent(CategoryDetailedSummary.Events.NavigateToCashFlowDrillDown(
                intention.drillDownParams
            ))
        }
    }

    private fun onCategorySelection(
        intention: CategoryDetailedSummary.UserIntention.OnCategorySelection,
    ) {
        val item = intention.uiItem
        // Items of other types report a null category name.
        val transactionCategory = if (item is TransactionCategorySummaryUiItem) item else null
        analytics.trackCategorySelected(
            categoryType,
            intention.position,
            transactionCategory?.categoryName,
        )
    }

    private fun onGoToCycleSettings() {
        analytics.trackGoToCycleSettingsClick()
    }

    private fun onGoToInvestingHubClick() {
        analytics.trackGoToInvestingHubClick()
    }

    private fun onReviewTransactionsClick() {
        analytics.trackReviewTransactionsClick()
    }

    private fun refreshData() {
        // Tracking runs after the refresh call returns and then waits for the resulting state.
        viewModelScope.launch {
            contentProvider.refreshData()
            trackPageLoad()
        }
    }

    /**
     * Suspends until the view state reaches Error or a Success marked as a Refresh.
     */
    private suspend fun trackPageLoad() {
        // Waits for the refresh to finish, either with an error or a refreshed success state
        when (
            val state = viewState.first {
                it is CategoryDetailedSummary.UiState.Error ||
                    (
                        it is CategoryDetailedSummary.UiState.Success &&
                            it.operationState is CategoryDetailedSummary.OperationState.Refresh
                        )
            }
            ) {
            is CategoryDetailedSummary.UiState.Success -> analytics.trackPageLoad(
                categoryType,
                state.barChartData.selectedPeriod.transactionCount <= 0,
                !accountHash.isNullOrEmpty()
            )
            is CategoryDetailedSummary.UiState.Error -> analytics.trackPageLoadFailed(
                categoryType
            )
            // Present for exhaustiveness; the predicate above never lets Loading through.
            CategoryDetailedSummary.UiState.Loading -> Unit
        }
    }

    private suspend fun trackPeriodSelection(index: Int) {
        // The cast cannot fail because the predicate only matches Success; matching on the index
        // avoids reporting a stale earlier selection.
        val state = viewState.first {
            it is CategoryDetailedSummary.UiState.Success &&
                it.operationState is CategoryDetailedSummary.OperationState.PeriodSelection &&
                it.barChartData.selectedPeriodIdx == index
        } as CategoryDetailedSummary.UiState.Success

        // Period position is reported counted from the end of the period list
        analytics.trackPeriodSelected(
            categoryType,
            state.barChartData.periodData.size - index - 1,
            state.barChartData.selectedPeriod.transactionCount <= 0,
        )
    }
}

/**
 * Holds the same text as the featurePage key above.
 */
private const val FEATURE_PAGE = "TransactionalCategoryDetailedSummary"

/**
 * Same value as the bound in the feedback range check in init.
 */
private const val VISITS_BEFORE_SHOWING_FEEDBACK = 1
