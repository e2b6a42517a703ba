/*
 * Defines the events and states for a category drill-down screen. UiEvent values carry user
 * actions such as starting, scrolling to the end, picking a transaction, changing its category or
 * toggling exclusion. ViewState values describe what the screen shows. Success holds the heading,
 * the transaction list and the current selection, and NavigateBack reports whether a transaction
 * was updated.
 */
package com.fenletra.businesscashflow.ui.period.categories

import kotlinx.collections.immutable.ImmutableList

import com.fenletra.businesscashflow.ui.period.transactions.TransactionsListItem
import com.fenletra.businesscashflow.ui.period.transactions.TransactionsListItemBase
import com.fenletra.core.viewmodel.BaseUiEvent

object BusinessCashFlowCategoryDrillDownContract {

    sealed interface UiEvent : BaseUiEvent {
        data object OnStart : UiEvent
        data object OnNavigateBack : UiEvent
        data object OnEndScroll : UiEvent
        data class OnTransactionSelected(
            val selectedTransaction: TransactionsListItem
        ) : UiEvent

        data class OnTransactionCategoryUpdated(
            val updatedCategory: String
        ) : UiEvent

        data object OnExclusionToggleUpdated : UiEvent

        data object NavigatedToTransactionDetail : UiEvent
    }

    /**
     * This interface uses the core ViewState's full name because its own name shadows that simple
     * name here.
     */
    sealed interface ViewState : com.fenletra.core.viewmodel.ViewState {
        data class Success(
            val categoryName: String?,
            val categoryHeading: CategoryDrillDownItem.CategoryDrillDownHeading?,
            val transactions: ImmutableList<TransactionsListItemBase>,
            val selectedTransaction: TransactionsListItem?,
            val isCurrentTimePeriod: Boolean,
            val fetchingTransactions: Boolean
        ) : ViewState
        data class NavigateBack(
            val isTransactionUpdated: Boolean
        ) : ViewState
        data object Loading : ViewState
        data object Error : ViewState
    }
}
