/*
 * Defines the contract for the category summary list as sealed user intentions, UI states and
 * events, each implementing the shared Intention, ViewState or Event type. The data objects give
 * the payload-free cases readable toString and value equality. The data classes carry payloads
 * such as a clicked item with its index, a position, or drill-down launch parameters.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryBaseItem
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryTransactionsItem
import com.fenletra.moneymanagement.categorydrilldown.nav.CategoryDrillDownNav

class CategorySummaryList {

    // region: UserIntentions
    sealed class UserIntention : Intention {

        /**
         * The item and index travel together, and nothing here checks that the index matches the
         * item's place in any list.
         */
        data class ClickCategory(
            val item: CategoryTransactionsItem,
            val index: Int
        ) : UserIntention()

        data object HandlePageShow : UserIntention()

        data object HandlePageHide : UserIntention()

        data object ClickReviewTransactions : UserIntention()

        data object HandleReturn : UserIntention()
    }
    // endregion

    // region: UiStates
    sealed class UiState : ViewState {

        /**
         * The list is typed to the base CategoryBaseItem, not to one concrete item type.
         */
        data class Success(
            val list: List<CategoryBaseItem>
        ) : UiState()

        data object Loading : UiState()

        data object Error : UiState()
    }
    // endregion

    // region: Events
    sealed class Events : Event {

        data class NavigateToSpending(val position: Int) : Events()

        data object ShowLoading : Events()

        data object HideLoading : Events()

        data class NavigateToCategoryDrillDown(
            val launchParams: CategoryDrillDownNav.LaunchParams
        ) : Events()
    }
    // endregion
}
