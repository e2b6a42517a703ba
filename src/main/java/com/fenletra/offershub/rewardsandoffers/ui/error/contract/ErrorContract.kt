/*
 * Defines the messages exchanged between ErrorFragment and ErrorViewModel: the view sends a
 * UserIntention, and the model answers with a UiState to render or a one-off ViewModelEvent.
 */
package com.fenletra.offershub.rewardsandoffers.ui.error.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState

class ErrorContract {
    // View States
    sealed class UiState : ViewState {
        object Empty : UiState()
        object Loaded : UiState()
    }

    // User intent
    sealed class UserIntention : Intention {
        object GoBack : UserIntention()
        object OkClick : UserIntention()
    }

    // View model events
    sealed class ViewModelEvent : Event {
        object ClosePage : ViewModelEvent()
    }
}
