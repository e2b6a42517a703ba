package com.fenletra.netbank.ui.essentialsuper

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.ui.essentialsuper.model.JumpPageData

/**
 * Groups the intentions, states and events of the intercept screen.
 */
class ConsolidateInterceptContract {
    /**
     * User intentions for Essential super intercept screen page.
     */
    sealed class UserIntention : Intention {
        /**
         * This indicates that the jump page is loaded successfully.
         */
        data class JumpPageLoadingComplete(val uri: String) : UserIntention()
    }

    /**
     * View state for the Essential super intercept screen page.
     */
    sealed class UiState : ViewState {
        /**
         * The content is loaded.
         */
        data class Loaded(val data: JumpPageData) : UiState()

        /**
         * UiState before load intercept page data
         */
        object Empty : UiState()
    }

    /**
     * ViewModel related events from initialize to navigation
     */
    sealed class ViewModelEvent : Event {
        /**
         * Navigates to the given uri.
         */
        data class NavigationToColonialFirstState(
            val uri: String
        ) : ViewModelEvent()
    }
}
