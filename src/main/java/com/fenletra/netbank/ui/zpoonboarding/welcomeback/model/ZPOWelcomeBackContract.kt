/*
 * Declares the welcome-back screen's view state and events: one immutable state holding page
 * content, loading, error, a post-IDV flag and a pending navigation target, plus the three UI
 * events the screen can raise.
 */
package com.fenletra.netbank.ui.zpoonboarding.welcomeback.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent

interface ZPOWelcomeBackContract {

    /**
     * Every field has a default, so ZPOWelcomeBackViewState() is a starting state with no content,
     * no loading, no error and navigation Idle.
     */
    data class ZPOWelcomeBackViewState(
        val content: ZPOPageContent? = null,
        val isLoading: Boolean = false,
        val zpoError: ZpoWelcomeBackError? = null,
        val isPostIdv: Boolean = false,
        val navigationState: NavigationState = NavigationState.Idle
    ) : ViewState

    sealed interface NavigationState {
        data object Idle : NavigationState
        data object NavigateToNetbankLogon : NavigationState
        data class NavigateToIdvFlow(val idpToken: String) : NavigationState
    }

    sealed interface ZPOWelcomeBackUiEvent : BaseUiEvent {
        data object ResetToIdleState : ZPOWelcomeBackUiEvent
        data object RetryLoading: ZPOWelcomeBackUiEvent
        data class OnContinueClicked(val analyticsTag: String): ZPOWelcomeBackUiEvent
    }
}
