/*
 * Holds the state and user actions for the warning shown when business profile accounts are not
 * set up.
 */
package com.fenletra.businesscashflow.ui.settings

import com.fenletra.core.viewmodel.BaseUiEvent

object BusinessProfileAccountsNotSetUpWarningContract {

    /**
     * Both flags default to false, so a new state is idle and not updated.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val isBusinessProfileUpdated: Boolean = false,
    ) : com.fenletra.core.viewmodel.ViewState

    interface UiEvent : BaseUiEvent {
        data object LearnMoreClicked : UiEvent
        data object AddAccountsClicked : UiEvent
        data object BusinessProfileAccountsUpdated : UiEvent
    }
}
