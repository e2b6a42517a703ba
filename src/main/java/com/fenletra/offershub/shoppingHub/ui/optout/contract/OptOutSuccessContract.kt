/*
 * Defines the messages for the opt-out success screen: one user intention (GoBack), one view-model
 * event (ClosePage), and a UI state that is empty, loaded with content, or in error.
 */
package com.fenletra.offershub.shoppinghub.ui.optout.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.offershub.shoppinghub.business.models.OptOutSuccessContent

class OptOutSuccessContract {
    sealed class ViewModelEvent : Event {
        object ClosePage : ViewModelEvent()
    }

    sealed class UiState : ViewState {
        object Empty : UiState()
        /**
         * Content is carried only in this case, so Empty and Error have nothing to render.
         */
        data class Loaded(val content: OptOutSuccessContent) : UiState()
        object Error : UiState()
    }

    sealed class UserIntention : Intention {
        object GoBack : UserIntention()
    }
}
