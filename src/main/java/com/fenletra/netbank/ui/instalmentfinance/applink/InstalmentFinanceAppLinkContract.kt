/*
 * Groups the view-state, event and intention types of the instalment finance app-link screen; only
 * the view state has cases: initial, loaded with an SSO URL, or not supported.
 */
package com.fenletra.netbank.ui.instalmentfinance.applink

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState

class InstalmentFinanceAppLinkContract {

    sealed interface ViewModelEvent : Event

    sealed interface UiState : ViewState {
        object Init : UiState
        data class Loaded(val ssoUrl: String) : UiState
        object NotSupported : UiState
    }

    sealed interface UserIntention : Intention
}
