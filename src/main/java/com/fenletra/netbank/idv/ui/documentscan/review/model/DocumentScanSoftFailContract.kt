/*
 * Declares the events and view state of a soft-fail review screen: both events are tracking
 * signals, and Empty is the only state.
 */
package com.fenletra.netbank.idv.ui.documentscan.review.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

interface DocumentScanSoftFailContract {
    sealed interface UiEvent : BaseUiEvent {
        data object TrackVisitBranchClick : UiEvent

        data object TrackReviewDetailsClick : UiEvent
    }

    sealed interface ReviewSoftFailViewState : ViewState {
        data object Empty : ReviewSoftFailViewState
    }
}
