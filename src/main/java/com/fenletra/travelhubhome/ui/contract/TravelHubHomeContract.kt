/*
 * Declares the travel hub screen's view state and the UI events it reacts to: button clicks that
 * carry ActionItems, and requests to clear navigation.
 */
package com.fenletra.travelhubhome.ui.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.travelhubhome.ui.model.ActionItems
import com.fenletra.travelhubhome.ui.model.Screen
import com.fenletra.travelhubhome.ui.model.TravelHubHomeErrorMessage
import com.fenletra.travelhubhome.ui.model.TravelHubHomeNavigationAction

interface TravelHubHomeContract {
    /**
     * Only isLoading has a default (false), so viewItem, pendingAction and message must always be
     * supplied.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val viewItem: Screen,
        val pendingAction: TravelHubHomeNavigationAction,
        val message: TravelHubHomeErrorMessage
    ) : ViewState

    sealed interface UiEvent : BaseUiEvent {
        data class OnButtonClicked(val action: ActionItems) : UiEvent
        data object OnNavigationActionClearRequested : UiEvent
    }
}
