/*
 * Defines the messages for the offer settings screen: the view sends UserIntention values to the
 * view model, which answers with one-off ViewModelEvent values and UiState values.
 */
package com.fenletra.offershub.shoppinghub.ui.settings.offersettings.contract

import android.content.Intent
import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.offershub.shoppinghub.business.models.OptOutConfirmationContent

class SettingsContract {
    sealed class ViewModelEvent : Event {
        object NavigateBack : ViewModelEvent()

        object DisplayGenericAlert : ViewModelEvent()

        object NavigateToCashBackSettings : ViewModelEvent()

        data class NavigateToTnCs(val intent: Intent) : ViewModelEvent()

        /**
         * Carries the dialog content; the dialog's buttons come back as CancelOptOut or
         * ConfirmOptOut.
         */
        data class ShowOptOutConfirmation(val content: OptOutConfirmationContent) : ViewModelEvent()

        object NavigateToOptOutSuccess : ViewModelEvent()
    }

    sealed class UserIntention : Intention {
        object GoBack : UserIntention()

        object OpenCashBackSettings : UserIntention()

        object OptOut : UserIntention()

        object CancelOptOut : UserIntention()

        object ConfirmOptOut : UserIntention()

        object OpenTnCs : UserIntention()
    }

    sealed class UiState : ViewState {
        /**
         * Loading is the only state, so any new state needs a branch in the fragment's
         * handleViewState.
         */
        data object Loading : UiState()
    }
}
