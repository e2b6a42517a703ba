/*
 * Declares the state and events passed between a SmartAccess screen and its view model. State
 * holds loading and error flags plus an optional page, and events form a closed set.
 */
package com.fenletra.smartaccess.ui.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.smartaccess.business.model.SmartAccessPage

interface StreamlineBasicContract {

    data class StreamlineBasicViewState(
        val isLoading: Boolean,
        val isError: Boolean,
        val content: SmartAccessPage?
    ) : ViewState {

        companion object {
            /**
             * Starting state: not loading, no error, and no page content yet.
             */
            val DEFAULT = StreamlineBasicViewState(
                isLoading = false,
                isError = false,
                content = null
            )
        }
    }

    sealed interface StreamlineBasicUiEvent : BaseUiEvent {
        data class TrackInteraction(val analyticsTag: String?) : StreamlineBasicUiEvent

        data class StoreUserPreferenceForConcessionCard(val hasConcessionCard: Boolean) :
            StreamlineBasicUiEvent
    }
}
