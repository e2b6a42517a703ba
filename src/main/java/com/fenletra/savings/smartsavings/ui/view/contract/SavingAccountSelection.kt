/*
 * Holds the types that an account-selection screen and its view model pass between them. The view
 * draws one UiState at a time and sends UserIntention values up. ViewModelEvent values carry
 * one-off steps.
 */
package com.fenletra.savings.smartsavings.ui.view.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.savings.smartsavings.business.models.Account
import com.fenletra.savings.smartsavings.business.models.UserSelection
import com.fenletra.savings.smartsavings.ui.view.accounts.ListItem

class SavingAccountSelection {

    sealed class UiState : ViewState {
        object Loading : UiState()
        /**
         * Holds prepared ListItem rows for display, not raw Account models.
         */
        data class Success(val items: List<ListItem>) : UiState()
        object Error : UiState()
    }

    sealed class ViewModelEvent : Event {
        /**
         * Passes a UserSelection on to whatever step comes next.
         */
        data class ShowNext(val userSelection: UserSelection) : ViewModelEvent()
    }

    sealed class UserIntention : Intention {
        data class OnAccountSelection(val account: Account) : UserIntention()
        object CantSeeAccount : UserIntention()
    }
}
