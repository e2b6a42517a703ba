package com.fenletra.netbank.idv.business

import com.fenletra.netbank.idv.business.model.review.DocumentModel
import com.fenletra.netbank.idv.business.model.review.ReviewDetailsContent
import com.fenletra.netbank.idv.business.model.review.ReviewUiModel
import kotlinx.coroutines.flow.StateFlow

/**
 * A Use Case interface which consumes a document model and returns a [ReviewUiModel] for use in a
 * view model.
 */
interface ReviewDocScanDetailsUseCase {

    /**
     * [StateFlow] containing a ready to review scanned document.
     */
    val currentDocumentModel: StateFlow<DocumentModel?>

    /**
     * Takes in a [DocumentModel] and a [ReviewDetailsContent] and returns a [ReviewUiModel] from
     * these params.
     */
    fun getReviewUiModel(
        documentModel: DocumentModel,
        documentContent: ReviewDetailsContent
    ): ReviewUiModel

    /**
     * Stores a [DocumentModel] to be retrieved by other components of the flow such as the edit
     * screen.
     */
    fun storeDocumentModel(documentModel: DocumentModel)

    /**
     * Clears internally cached [DocumentModel].
     */
    fun clearDocumentModelCache()
}
