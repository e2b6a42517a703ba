/*
 * Declares the success screen's messages: one user intention, a Loading state and a CloseScreen
 * event, each in a sealed hierarchy implementing Intention, ViewState or Event.
 */
package com.fenletra.billsense.ui.manualbill.view.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState

class ManualBillSuccess {

    sealed class UserIntention : Intention {
        object OnOkGotItClicked : UserIntention()
    }

    sealed class UiState : ViewState {
        object Loading : UiState()
    }

    sealed class ViewModelEvent : Event {
        object CloseScreen : ViewModelEvent()
    }
}
