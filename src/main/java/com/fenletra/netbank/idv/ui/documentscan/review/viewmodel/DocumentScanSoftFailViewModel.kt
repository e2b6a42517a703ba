/*
 * Records analytics for the document scan soft-fail review screen. On construction it reads the
 * use case's current document model once, turns it into a document-type label and sends the
 * page-load event. Each later click event sends that same label. No code here updates the view
 * state, so it keeps its Empty starting value.
 */
package com.fenletra.netbank.idv.ui.documentscan.review.viewmodel

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.idv.business.ReviewDocScanDetailsUseCase
import com.fenletra.netbank.idv.business.model.review.toReviewDocumentType
import com.fenletra.netbank.idv.ui.analytics.getDocumentInfoDetail
import com.fenletra.netbank.idv.ui.analytics.DocumentScanSoftFailAnalytics
import com.fenletra.netbank.idv.ui.documentscan.review.model.DocumentScanSoftFailContract.ReviewSoftFailViewState
import com.fenletra.netbank.idv.ui.documentscan.review.model.DocumentScanSoftFailContract.ReviewSoftFailViewState.Empty
import com.fenletra.netbank.idv.ui.documentscan.review.model.DocumentScanSoftFailContract.UiEvent
import com.fenletra.netbank.idv.ui.documentscan.review.model.DocumentScanSoftFailContract.UiEvent.TrackReviewDetailsClick
import com.fenletra.netbank.idv.ui.documentscan.review.model.DocumentScanSoftFailContract.UiEvent.TrackVisitBranchClick
import javax.inject.Inject

internal class DocumentScanSoftFailViewModel @Inject constructor(
    reviewDocScanDetailsUseCase: ReviewDocScanDetailsUseCase,
    private val analytics: DocumentScanSoftFailAnalytics,
) :
    BaseStateViewModel<ReviewSoftFailViewState, UiEvent>(Empty) {

    /**
     * Stays null when no document model existed at construction; every analytics call then
     * receives null.
     */
    private var documentType: String? = null

    init {
        // The model is read only once, so later changes to it never reach the label used by the
        // click events.
        reviewDocScanDetailsUseCase.currentDocumentModel.value?.let {
            documentType = it.toReviewDocumentType().getDocumentInfoDetail()
        }
        // Sent whether or not a model was found.
        analytics.trackDocScanSoftFailPageLoad(
            documentType = documentType
        )
    }

    override fun onUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            TrackVisitBranchClick -> analytics.trackVisitBranchClick(
                documentType = documentType
            )
            TrackReviewDetailsClick -> analytics.trackReviewDetailsClick(
                documentType = documentType

            )
        }
    }
}
