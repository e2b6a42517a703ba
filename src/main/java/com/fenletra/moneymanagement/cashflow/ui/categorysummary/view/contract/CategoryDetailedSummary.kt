/*
 * Defines the category summary screen's contract: the screen states rendered from a view model,
 * the intentions the UI sends in, and the one-off navigation events sent back. The contract
 * declares only types and holds no logic. Success nests its own list state and operation state, so
 * the chart and frequency can be shown while the category list is still loading or has failed.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.SummaryFrequency
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.CategoryBaseUiItem
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.CategorySummaryUiItem
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.PeriodSummaryUiContent
import com.fenletra.moneymanagement.categorydrilldown.nav.CategoryDrillDownNav
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category

/**
 * Serves only as a namespace grouping the contract types, and it has no members of its own.
 */
class CategoryDetailedSummary {
    /**
     * An interface representing all user states relevant to showing the category summary screen.
     * Implements the [ViewState] interface.
     */
    sealed interface UiState : ViewState {
        data object Loading : UiState

        /**
         * All six fields must be supplied on every copy, and the list's progress is tracked
         * separately in itemsViewState rather than by the screen-level Loading or Error.
         */
        data class Success(
            val barChartData: PeriodSummaryUiContent,
            val currentFrequency: SummaryFrequency,
            val itemsViewState: CategoryListViewState,
            val operationState: OperationState,
            val shouldShowSettings: Boolean,
            val shouldShowFeedbackToast: Boolean
        ) : UiState

        data object Error : UiState
    }

    /**
     * An interface representing various user events emitted from the UI.
     * Implements the [Intention] interface.
     */
    sealed interface UserIntention : Intention {
        object RefreshData : UserIntention

        data object OnGoToCycleSettings : UserIntention

        object OnReviewTransactions : UserIntention

        data object OnGoToInvestingHub : UserIntention

        /**
         * isFirstLoad defaults to true, so any later selection must pass false explicitly or it
         * will be treated as a first load.
         */
        data class OnPeriodSelection(
            val isFirstLoad: Boolean = true,
            val periodData: SelectedPeriodData
        ) : UserIntention

        data class OnCategorySelection(
            val uiItem: CategorySummaryUiItem,
            val position: Int
        ) : UserIntention

        /**
         * Carries the same three fields as NavigateToCategoryChartDrillDown, so the selection can
         * be passed straight through as that event.
         */
        data class OnCategoryItemSelection(
            val drillDownParams: CategoryDrillDownNav.LaunchParams,
            val transactionCategory: Category?,
            val cycleIndex: Int
        ) : UserIntention
    }

    /**
     * An interface representing various one-off user events from the view model.
     * Implements the [Event] interface.
     */
    internal sealed interface Events : Event {
        data class NavigateToCategoryChartDrillDown(
            val drillDownParams: CategoryDrillDownNav.LaunchParams,
            val transactionCategory: Category?,
            val cycleIndex: Int
        ) : Events

        /**
         * Carries only launch params, unlike the chart drill-down event, which also needs a
         * category and cycle index.
         */
        data class NavigateToCashFlowDrillDown(
            val drillDownParams: CategoryDrillDownNav.LaunchParams
        ) : Events
    }

    /**
     * A sealed interface describing the possible states of the category list items.
     */
    sealed interface CategoryListViewState {

        object Loading : CategoryListViewState

        data class Success(val items: List<CategoryBaseUiItem>) : CategoryListViewState

        object Error : CategoryListViewState
    }

    /**
     * Each case is a singleton object, so states compare by identity and carry no data about the
     * operation.
     */
    sealed class OperationState {
        object PeriodSelection : OperationState()

        object Refresh : OperationState()

        object InitialLoad : OperationState()
    }
}
