/*
 * Drives the category summary screen: it reads its launch parameter from saved state, turns user
 * intentions into UI state updates, analytics calls and a close event. When the page is shown,
 * onStart builds the month list and a Success state. If spend display is on, it also starts a
 * coroutine that fetches the monthly bar chart totals and merges them into that Success state. Any
 * failure in that fetch goes to the exception handler, which replaces the state with Error. Month
 * changes and the bar chart result only alter a state that is already Success.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.moneymanagement.cashflow.business.categorysummary.CategorySummaryUseCase
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.BarChartData
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryType
import com.fenletra.moneymanagement.cashflow.business.util.getBarChartDateRange
import com.fenletra.moneymanagement.cashflow.business.util.getMonthPairs
import com.fenletra.moneymanagement.cashflow.data.cache.CashFlowCacheEvent.ExitCategorySummaryPage
import com.fenletra.moneymanagement.cashflow.data.cache.CashFlowCacheLifetime
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.analytics.CategorySummaryAnalytics
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.CategorySummaryData
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.CategoryThemeColor
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.nav.CategorySummaryNav.LaunchParam
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.contract.CategorySummary.Events
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.contract.CategorySummary.UiState
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.contract.CategorySummary.UiState.Success
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.contract.CategorySummary.UserIntention
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.contract.CategorySummary.UserIntention.ChangePage
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.contract.CategorySummary.UserIntention.ClickBack
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.contract.CategorySummary.UserIntention.HandlePageShowing
import com.fenletra.netbank.core.device.datetime.DateProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Fallback product id used for page data and analytics when no launch parameter was saved; the
 * value is passed on unchanged.
 */
private const val DEFAULT_PRODUCT_ID = "CC0000000000000"

@HiltViewModel
internal class CategorySummaryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val analytics: CategorySummaryAnalytics,
    private val useCase: CategorySummaryUseCase,
    private val cashFlowCacheLifetime: CashFlowCacheLifetime,
    private val dateProvider: DateProvider
) : BaseViewModel<UiState, Events, UserIntention>(UiState.Loading) {

    /**
     * May be null, so each field below falls back to its own default: -1 for the position, false,
     * empty strings, this file's product id or SPEND.
     */
    private val launchParam = savedStateHandle.get<LaunchParam>("CATEGORY_SUMMARY_PARAM")

    // Start on tab based on the position received
    private var currentlySelected = launchParam?.position ?: -1

    private var shouldDisplayCategorySpend = launchParam?.shouldDisplayCategorySpend ?: false

    private val identifier = launchParam?.identifier ?: ""

    private val productId = launchParam?.productId ?: DEFAULT_PRODUCT_ID

    private val categoryType = launchParam?.categoryType ?: CategoryType.SPEND

    private val accountHash = launchParam?.accountHash ?: ""

    /**
     * Stays empty until onStart fills it, and each HandlePageShowing rebuilds it.
     */
    private var monthPairs = emptyList<Pair<String, String>>()

    /**
     * Covers only coroutines launched with it, which here is the bar chart load; it logs the
     * failure and swaps the whole screen to Error, discarding any Success state already shown.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        handleError()
    }

    override fun onIntention(intention: UserIntention) {
        when (intention) {
            HandlePageShowing -> onStart()
            ClickBack -> onBackPressed()
            is ChangePage -> onMonthSelected(intention.position)
        }
    }

    private fun handleError() {
        updateViewState { UiState.Error }
    }

    private fun loadBarChartData() {
        viewModelScope.launch(exceptionHandler) {
            val startingDate = dateProvider.getCurrentDate()
            val dateRange = startingDate.getBarChartDateRange()

            val response = useCase.retrieveAggregateMonthlyCategorySummaries(
                dateRange.first,
                dateRange.second,
                "monthly",
                categoryType
            )
            // The result is merged only if the state is still Success when the call returns;
            // otherwise it is dropped.
            setUpGraphTotals(response)
        }
    }

    private fun onBackPressed() {
        // The cache is notified before Close is fired, so the invalidation is sent on every back
        // press.
        cashFlowCacheLifetime.notifyInvalidationEvent(ExitCategorySummaryPage)
        fireEvent(Events.Close)
    }

    private fun onMonthSelected(position: Int) {
        // Stored even when the state is not Success, so a later onStart reuses this position
        // instead of falling back to the last month.
        currentlySelected = position

        // Just update the currently selected month in the existing state
        updateViewState { currentState ->
            (currentState as? Success)
                ?.copy(
                    isPageChanging = true,
                    selectedPosition = position
                ) ?: currentState
        }
        // The period argument counts back from 12: position 11 sends 1, position 0 sends 12.
        analytics.trackInteractionOnPeriodSelected(
            categoryType,
            productId,
            12 - position,
            shouldDisplayCategorySpend
        )
    }

    private fun onStart() {
        monthPairs = getMonthPairs()
        // -1 means no position was given, so the last month pair is picked; for example, 13 pairs
        // give 12. With an empty list the position stays -1.
        currentlySelected = currentlySelected.takeIf { it != -1 } ?: monthPairs.size - 1
        updateViewState {
            Success(
                currentlySelected,
                categorySummaryData = CategorySummaryData(
                    monthPairs,
                    identifier,
                    productId,
                    shouldDisplayCategorySpend,
                    categoryThemeColor = if (shouldDisplayCategorySpend) {
                        // This when is an expression, so it must cover every CategoryType; the
                        // theme follows the type only when spend display is on.
                        when (categoryType) {
                            CategoryType.INCOME -> CategoryThemeColor.INCOME
                            CategoryType.INVESTING -> CategoryThemeColor.INVESTING
                            CategoryType.SPEND -> CategoryThemeColor.SPEND
                        }
                    } else {
                        CategoryThemeColor.DEFAULT
                    },
                    categoryType = categoryType,
                    accountHash = accountHash
                )
            )
        }
        analytics.trackCategorySummaryPage(categoryType, productId, shouldDisplayCategorySpend)
        // With spend display off, no chart request is made and no error path can run.
        if (shouldDisplayCategorySpend) {
            loadBarChartData()
        }
    }

    /**
     * A null result is written as is and replaces any earlier chart data.
     */
    private fun setUpGraphTotals(data: BarChartData?) {
        updateViewState { currentState ->
            (currentState as? Success)?.copy(barChartData = data) ?: currentState
        }
    }
}
