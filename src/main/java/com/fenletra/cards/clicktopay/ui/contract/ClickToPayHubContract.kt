/*
 * Defines the state and events for the hub screen. UiState covers the screen's overall status, and
 * only Enrolled carries data. DialogEvent says which dialog is shown, and it lives only inside
 * Enrolled, so no other state can show a dialog. ViewModelEvent lists the user actions sent to the
 * view model.
 */
package com.fenletra.cards.clicktopay.ui.contract

import com.fenletra.cards.clicktopay.ui.view.model.ClickToPayHubViewData
import com.fenletra.cards.clicktopay.ui.view.model.DialogData
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

class ClickToPayHubContract {
    sealed class UiState : ViewState {
        data object Loading : UiState()

        data object Eligible : UiState()

        data object Ineligible : UiState()

        data object PendingEnrolment : UiState()

        data object Error : UiState()

        /**
         * Enrolled is the only state that carries data. Its dialogEvent defaults to Reset, so a
         * new Enrolled built without a dialog argument shows none.
         */
        data class Enrolled(
            val hubData: ClickToPayHubViewData,
            val dialogEvent: DialogEvent = DialogEvent.Reset
        ) : UiState()

    }

    /**
     * These cases are held inside Enrolled rather than being separate UiStates, so hubData is kept
     * alongside whichever dialog is active.
     */
    sealed interface DialogEvent {
        data object Reset : DialogEvent

        /**
         * Only this dialog case carries a payload, which is the data for the opt-out confirmation
         * dialog.
         */
        data class ShowOptOutConfirmation(
            val optOutConfirmationViewItem: DialogData.OptOutConfirmationDialogData
        ) : DialogEvent

        data object ShowProgressDialog : DialogEvent

        data object ShowOptOutSuccess : DialogEvent

        data object ShowOptOutError : DialogEvent

        data object ShowOptOutPending : DialogEvent
    }

    sealed class ViewModelEvent : BaseUiEvent {

        data object AddCard : ViewModelEvent()

        data object ManageCards : ViewModelEvent()

        data object OptOutOffClickToPay : ViewModelEvent()

        data object ConfirmOnOptOutDialog : ViewModelEvent()

        data object CancelOnOptOutDialog : ViewModelEvent()

        data object OKOnOptOutErrorDialog : ViewModelEvent()

        data object ClosePage : ViewModelEvent()

        data object OkOnProfileError : ViewModelEvent()

        data object CloseProfileError : ViewModelEvent()

        data object LaunchProfileError : ViewModelEvent()

        data object ShowFAQ : ViewModelEvent()
    }
}
