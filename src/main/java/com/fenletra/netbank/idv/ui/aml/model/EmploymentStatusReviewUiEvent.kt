/*
 * Lists the events the review screen sends: submitting an occupation id, which can be flagged as a
 * retry, and two tracking events for help and try-again taps.
 */
package com.fenletra.netbank.idv.ui.aml.model

import com.fenletra.core.viewmodel.BaseUiEvent

sealed interface EmploymentStatusReviewUiEvent : BaseUiEvent {
    data class PostOccupation(
        val occupationId: String,
        val isRetry: Boolean = false
    ) : EmploymentStatusReviewUiEvent

    data object TrackGetHelp : EmploymentStatusReviewUiEvent
    data object TrackTryAgain : EmploymentStatusReviewUiEvent
}
