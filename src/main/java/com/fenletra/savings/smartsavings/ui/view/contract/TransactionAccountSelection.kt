/*
 * Defines the contract of an account-selection screen: sealed hierarchies for what the view
 * renders, what the user asks for and the one-off events the view model sends back, so that each
 * can be matched exhaustively in a when.
 */
package com.fenletra.savings.smartsavings.ui.view.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.savings.smartsavings.business.models.Account
import com.fenletra.savings.smartsavings.business.models.UserSelection
import com.fenletra.savings.smartsavings.ui.view.accounts.ListItem

class TransactionAccountSelection {

    sealed class UiState : ViewState {
        object Loading : UiState()
        object Error : UiState()
        /**
         * Only Success carries data, the prepared ListItem rows, while Loading and Error are
         * singletons with nothing to pass.
         */
        data class Success(val items: List<ListItem>) : UiState()
    }

    sealed class UserIntention : Intention {
        data class OnAccountSelection(val account: Account): UserIntention()
        object CantSeeAccount: UserIntention()
    }

    sealed class ViewModelEvent : Event {
        object OpenSavingAccount: ViewModelEvent()
        data class ShowSavingAccounts(val userSelection: UserSelection): ViewModelEvent()
    }
}
