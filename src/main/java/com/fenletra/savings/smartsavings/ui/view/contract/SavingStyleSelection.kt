/*
 * Holds the types that a saving-style screen and its view model pass between them. UiState says
 * what to draw, UserIntention carries user input, and ViewModelEvent carries one-off steps.
 */
package com.fenletra.savings.smartsavings.ui.view.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.savings.smartsavings.business.models.SetupContent
import com.fenletra.savings.smartsavings.business.models.UserSavingStyle
import com.fenletra.savings.smartsavings.business.models.UserSelection

class SavingStyleSelection {

    enum class PageType {
        SAVING_STYLE
    }

    sealed class UiState : ViewState {
        object Loading : UiState()
        /**
         * Success wraps one SetupContent rather than a list of items.
         */
        data class Success(val content: SetupContent) : UiState()
        object Error : UiState()
    }

    sealed class UserIntention : Intention {
        data class SetSavingStyle(val style: UserSavingStyle) : UserIntention()
        object ShowSavingStyleInfo : UserIntention()
    }

    sealed class ViewModelEvent : Event {
        /**
         * Both this event and ShowTransactionAccounts carry the same UserSelection, so the
         * receiver tells the two paths apart only by the event type.
         */
        data class SkipAccountSelection(val userSelection: UserSelection) : ViewModelEvent()
        data class ShowTransactionAccounts(val userSelection: UserSelection) : ViewModelEvent()
        /**
         * This event carries no UserSelection, unlike the other two.
         */
        object OpenSavingStyleInfo : ViewModelEvent()
    }

}
