/*
 * Defines the states the disclaimer screen can render and the events its view sends to the view
 * model.
 */
package com.fenletra.businesscashflow.ui.disclaimer

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

object DisclaimerContract {
    sealed interface UiState : ViewState {
        data object Loading : UiState
        data object Error : UiState
        /**
         * A non-null url asks the view to open that link when this state is rendered.
         */
        data class ContentLoaded(val content: String, val url: String?) : UiState
    }

    sealed interface UiEvent : BaseUiEvent {
        data object NavigatedToExternalLink : UiEvent
        data class OnExternalLinkClicked(val url: String) : UiEvent
    }
}
