package com.fenletra.netbank.idv.business.model

import com.fenletra.netbank.idv.business.model.review.DocumentModel

/**
 * Model class which contains the result of a scan. If it was successful, contains resulting document model, otherwise
 * contains the result of an error (should not be success).
 * */
sealed interface ScanStatus {
    /**
     * Only the success case carries a document model; every other case reports why the scan
     * produced none.
     */
    data class Success(val documentModel: DocumentModel) : ScanStatus

    data class Abort(val nextStep: IdvStep) : ScanStatus
    /**
     * ocrComplete records whether OCR had finished when the session failed.
     */
    data class OcrSessionError(val ocrComplete: Boolean) : ScanStatus
    data object OcrError : ScanStatus
}
