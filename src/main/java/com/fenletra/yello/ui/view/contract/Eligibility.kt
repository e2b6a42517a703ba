/*
 * Declares the eligibility screen's single stateless view state and one event carrying an
 * interaction name to track.
 */
package com.fenletra.yello.ui.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

class Eligibility {
    data object DefaultState : ViewState

    sealed class EligibilityEvent : BaseUiEvent {
        data class TrackInteraction(
            val interaction: String,
        ) : EligibilityEvent()
    }
}
