/*
 * Defines the disclosure screen's contract: two argument-free user events, agree or cancel, and
 * three view states, loading, load error, or loaded content.
 */
package com.fenletra.assistant.ui.model

import com.fenletra.assistant.business.DisclosureContent
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

sealed class DisclosureContract {
    sealed interface DisclosureScreenUiEvents : BaseUiEvent {
        data object DisclosureAgreed : DisclosureScreenUiEvents
        data object CancelDisclosure : DisclosureScreenUiEvents
    }

    sealed interface DisclosureScreenContent : ViewState {
        data object ErrorLoading : DisclosureScreenContent
        data object Loading : DisclosureScreenContent
        /**
         * Only this state carries data, the DisclosureContent to display.
         */
        data class ScreenViewState(
            val content: DisclosureContent
        ) : DisclosureScreenContent
    }
}
