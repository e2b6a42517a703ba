/*
 * Declares the setup confirmation screen's state and the user events it can send, with any
 * navigation target carried as an optional part of the state.
 */
package com.fenletra.profileswitching.ui.common.setupconfirmation

import com.fenletra.core.viewmodel.BaseUiEvent

object BusinessProfileSetupConfirmationContract {

    /**
     * navigationState defaults to null, so a freshly built state holds no navigation target.
     */
    data class ViewState(val navigationState: NavigationState? = null) : com.fenletra.core.viewmodel.ViewState

    sealed interface UiEvent : BaseUiEvent {
        data object LearnMoreClicked : UiEvent
        data object CloseClicked : UiEvent
        data object ViewBusinessAccountsClicked : UiEvent
        data object NavigationCompleted : UiEvent
    }

    sealed interface NavigationState {
        data object NavigateToLearnMore : NavigationState
        data object NavigateToAccountsDashboard : NavigationState
    }
}
