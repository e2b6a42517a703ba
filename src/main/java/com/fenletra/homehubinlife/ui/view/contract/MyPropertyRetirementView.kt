/*
 * Sets up the retirement view contract: one Loaded state with no data and one dismiss-click event.
 */
package com.fenletra.homehubinlife.ui.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

class MyPropertyRetirementView {

    sealed class UiState: ViewState {
        data object Loaded: UiState()
    }

    sealed class UiEvent: BaseUiEvent {
        data object OnDismissClicked: UiEvent()
    }
}
