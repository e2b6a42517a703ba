/*
 * Groups the events and view states for an opt-out result screen, which is either Loading or
 * SuccessOptOut.
 */
package com.fenletra.cards.clicktopay.ui.contract

import com.fenletra.cards.clicktopay.ui.view.model.ResultScreenData
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

class OptOutResultContract {

    /**
     * Because this interface is sealed, OK and ClosePage are the only events a handler must cover.
     */
    sealed interface UiEvent : BaseUiEvent {
        data object OK : UiEvent
        data object ClosePage : UiEvent
    }

    sealed interface UiState : ViewState {
        data object Loading : UiState
        data class SuccessOptOut(val data: ResultScreenData) : UiState
    }
}
