/*
 * Declares the events and view state for the concession card screen: one analytics event with a
 * nullable tag, and a state of loading, error and page content.
 */
package com.fenletra.smartaccess.ui.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.smartaccess.business.model.SmartAccessPage

interface ConcessionCardContract {

    sealed interface ConcessionCardUiEvent : BaseUiEvent {
        data class TrackInteraction(val analyticsTag: String?) : ConcessionCardUiEvent
    }

    data class ConcessionCardViewState(
        val isLoading: Boolean,
        val isError: Boolean,
        val content: SmartAccessPage?
    ) : ViewState {
        companion object {
            /**
             * Starting state: not loading, no error and no content yet.
             */
            val DEFAULT = ConcessionCardViewState(false, false, null)
        }
    }
}
