/*
 * Declares the error screen's closed sets of view states, user intentions and view-model events,
 * so the fragment's when blocks over them stay exhaustive.
 */
package com.fenletra.offershub.shoppinghub.ui.error.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState

class ErrorContract {
    sealed class UiState : ViewState {
        object Loading : UiState()
        object Loaded : UiState()
    }

    sealed class UserIntention : Intention {
        object OkClick : UserIntention()
        object GoBack : UserIntention()
    }

    sealed class ViewModelEvent : Event {
        object ClosePage : ViewModelEvent()
    }
}
