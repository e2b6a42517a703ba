/*
 * Defines the state and event types shared by the disclosure screen and its view model. The view
 * state pairs a loading flag with optional content and an optional pending navigation. The UI
 * reports agree, cancel and navigation-handled events back through the sealed event interface.
 */
package com.fenletra.businesscashflowcoach.ui.disclosure.model

import com.fenletra.businesscashflowcoach.business.model.DisclosureContent
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

internal const val TAG_DISCLOSURE = "DisclosureViewModel"

internal object DisclosureContract {
    data class DisclosureViewState(
        val isLoading: Boolean,
        val content: ContentState? = null,
        val navigationState: NavigationState? = null
    ) : ViewState

    sealed interface ContentState {
        data class Success(val content: DisclosureContent) : ContentState
        data object GenericError : ContentState
    }

    sealed interface NavigationState {
        data object Proceed : NavigationState
        data object NavigateBack : NavigationState
    }

    sealed interface DisclosureScreenUiEvents : BaseUiEvent {
        data object DisclosureAgreed : DisclosureScreenUiEvents
        data object CancelDisclosure : DisclosureScreenUiEvents
        /**
         * Reports that the pending navigation has been acted on.
         */
        data object NavigationHandled : DisclosureScreenUiEvents
    }
}
