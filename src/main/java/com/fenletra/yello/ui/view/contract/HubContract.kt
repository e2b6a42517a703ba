/*
 * Groups the hub screen's events and its immutable state. Events carry user actions and tracking
 * data, and the state is a data class that is replaced by copies to describe what the screen
 * shows. Tab selection travels inside the state as a TabEvent, which defaults to None so that no
 * tab is chosen until a Tab index is set.
 */
package com.fenletra.yello.ui.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.yello.ui.api.yellohub.YelloHubSection
import com.fenletra.yello.ui.api.yellohub.YelloHubTab

class HubContract {
    sealed class UiEvent : BaseUiEvent {
        data object Reload : UiEvent()
        data object ResetTab : UiEvent()
        data class TrackTabClick(val tab: String) : UiEvent()
        /**
         * subSection is a var that defaults to null, so it can be set after the event is built.
         */
        data class TrackHubInteraction(val action: String, var subSection: String?=null) : UiEvent()
        data object TrackProfileSwitchClick : UiEvent()
    }

    data class UiState(
        val isLoading: Boolean = false,
        val hasError: Boolean = false,
        val showMessageBadge: Boolean = false,
        val showTabs: Boolean = false,
        val tabs: List<YelloHubTab> = emptyList(),
        val sections: List<YelloHubSection> = emptyList(),
        val showFeedback: Boolean = false,
        val showBusinessTitle: Boolean = false,
        val tabEvent: TabEvent = TabEvent.None,
        val showSettings: Boolean = false,
    ) : ViewState

    // Tab selection carried in the UI state
    sealed interface TabEvent {
        data class Tab(val index: Int) : TabEvent
        data object None : TabEvent
    }
}
