/*
 * Groups the events and view states for a pending enrolment screen, which is either Loading or
 * Loaded.
 */
package com.fenletra.cards.clicktopay.ui.contract

import com.fenletra.cards.clicktopay.ui.view.model.PendingScreenViewData
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

class PendingEnrolmentContract {

    sealed interface UiEvent : BaseUiEvent {
        data object OK : UiEvent
        data object ClosePage : UiEvent
    }

    sealed interface UiState : ViewState {
        data object Loading : UiState
        /**
         * Loaded carries the PendingScreenViewData to render, while Loading carries no data.
         */
        data class Loaded(val screenData: PendingScreenViewData) : UiState
    }
}
