/*
 * Defines the ineligible screen's contract: UiEvent holds two stateless user actions, and UiState
 * is either Loading or Loaded with screen data.
 */
package com.fenletra.cards.clicktopay.ui.contract

import com.fenletra.cards.clicktopay.ui.view.model.IneligibleScreenViewData
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

class IneligibleContract {

    sealed interface UiEvent : BaseUiEvent  {
        data object ClosePage : UiEvent
        data object FindOutMore : UiEvent
    }

    sealed interface UiState : ViewState {
        data object Loading : UiState
        /**
         * This is the only state that carries content; as a data class, its equality depends on
         * screenData.
         */
        data class Loaded(val screenData: IneligibleScreenViewData) : UiState
    }

}
