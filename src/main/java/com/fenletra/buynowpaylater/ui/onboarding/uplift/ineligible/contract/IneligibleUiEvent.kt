package com.fenletra.buynowpaylater.ui.onboarding.uplift.ineligible.contract

import com.fenletra.core.viewmodel.BaseUiEvent

sealed interface IneligibleUiEvent : BaseUiEvent {
    /**
     * The URL is nullable because it mirrors the nullable actionButtonUrl in the view state.
     */
    data class ActionButtonClicked(val actionButtonUrl: String?) : IneligibleUiEvent
    data object Close : IneligibleUiEvent

    // This event is triggered once the view has processed the
    // `pendingNavigation` state, ensuring it is cleared and not processed again.
    data object NavigationCompleted : IneligibleUiEvent
}
