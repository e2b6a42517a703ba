/*
 * Holds the state and event types for the business cash-flow transactions screen. ViewState
 * carries the list of items, the loading and error flags, and an optional selected transaction or
 * category drill-down. UiEvent is a sealed set of the user actions and navigation acknowledgements
 * that a consumer handles exhaustively.
 */
package com.fenletra.businesscashflow.ui.period.transactions

import com.fenletra.businesscashflow.business.period.model.BusinessMoneyPeriodData
import com.fenletra.core.viewmodel.BaseUiEvent

object BusinessCashFlowTransactionsContract {

    data class ViewState(
        val transactions: List<TransactionsListItemBase>,
        val isLoading: Boolean,
        val isError: Boolean,
        val selectedTransaction: TransactionsListItem?,
        val selectedCategoryDrillDown: CategoryDrillDown?
    ) : com.fenletra.core.viewmodel.ViewState

    /**
     * Bundles a chosen category with the period data it came from, and whether that period is the
     * current one.
     */
    data class CategoryDrillDown(
        val selectedCategory: TransactionsListCategoryItem,
        val periodData: BusinessMoneyPeriodData,
        val isCurrentTimePeriod: Boolean
    )

    sealed interface UiEvent : BaseUiEvent {
        data class OnTransactionSelected(
            val item: TransactionsListItem
        ) : UiEvent

        data class OnCategorySelected(
            val selectedCategory: TransactionsListCategoryItem
        ) : UiEvent

        data object NavigatedToTransactionDetail : UiEvent

        data object NavigatedToCategoryDetail : UiEvent

        data class OnGroupByCategoryToggled(
            val isChecked: Boolean
        ) : UiEvent

        /**
         * Reports the list size and the last visible index when scrolling stops, so the handler
         * can tell how close the user is to the end.
         */
        data class OnScrollStopped(
            val totalItemCount: Int,
            val lastVisiblePosition: Int
        ) : UiEvent
    }
}
