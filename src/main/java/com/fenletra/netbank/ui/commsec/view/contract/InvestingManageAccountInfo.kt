/*
 * Defines the three states of an information screen, where only the loaded state carries a header,
 * body and action label, and the single click event the screen sends back.
 */
package com.fenletra.netbank.ui.commsec.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

object InvestingManageAccountInfo {
    sealed class InfoViewState : ViewState {
        data object InitialState : InfoViewState()
        data class SuccessState(
            val header: String,
            val body: String,
            val primaryActionText: String
        ) : InfoViewState()
        data object ErrorState : InfoViewState()
    }

    sealed class InfoUiEvent : BaseUiEvent {
        data object PrimaryActionClick : InfoUiEvent()
    }
}
