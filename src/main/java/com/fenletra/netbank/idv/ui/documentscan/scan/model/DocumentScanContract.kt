package com.fenletra.netbank.idv.ui.documentscan.scan.model

import android.graphics.Bitmap
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.documentscan.ui.DocumentScanConfig
import com.fenletra.netbank.documentscan.ui.ScanStateAlert
import com.fenletra.netbank.idv.business.model.DocumentScanContent
import com.fenletra.netbank.idv.business.model.DocumentType
import com.fenletra.netbank.idv.business.model.ErrorContent
import com.fenletra.netbank.idv.ui.common.model.ByteArrayWrapper
import com.fenletra.netbank.idv.ui.nav.IdvNavigation

interface DocumentScanContract {

    /**
     * Default state is idle and not loading, with no error and no scan state until the scan page
     * content is known.
     */
    data class DocumentScanViewState(
        val isLoading: Boolean = false,
        val error: Error? = null,
        val documentScanState: DocumentScanState? = null,
        val operationState: OperationState = OperationState.Idle
    ) : ViewState

    /**
     * State used for the Document Scanning page
     */
    data class DocumentScanState(
        val documentScanPage: DocumentScanContent,
        val documentScanConfig: DocumentScanConfig,
        val alert: ScanAlert,
        val isScanningBackSide: Boolean = false,
        val bitmap: Bitmap? = null,
        val byteArray: ByteArrayWrapper? = null,
        val startScanning: Boolean = true
    )

    /**
     * What the scan page shows to the user: a hint while no document is found, an error message,
     * or completion.
     */
    sealed interface ScanAlert {
        data class DocNotDetected(
            val notDetectedText: String
        ) : ScanAlert
        data class DocScanError(
            val alert: String
        ) : ScanAlert
        data object DocScanComplete : ScanAlert
    }

    sealed interface DocumentScanUiEvent : BaseUiEvent {

        /**
         * Called when a document scan fails
         */
        data object DocScanFail : DocumentScanUiEvent

        /**
         * Called when OCR detection had an error
         */
        data object RetryDocScanOnOcrFail : DocumentScanUiEvent

        /**
         * Clears a pending operation such as NavigateToRoot once it has been handled.
         */
        data object ResetToIdleState : DocumentScanUiEvent

        /**
         * Called when a document scan is complete
         */
        data class OnDocumentScanned(
            val unprocessedImage: Bitmap?,
            val processedImage: Bitmap,
            val wrapper: ByteArrayWrapper,
            val isRetry: Boolean = false
        ) : DocumentScanUiEvent {

            /**
             * returns the captured document as a [ByteArray]
             */
            fun bytes(): ByteArray = wrapper.byteArray
        }

        /**
         * Executed when we need to reset the scan process
         */
        data object ResetDocScanning : DocumentScanUiEvent

        /**
         * pageName is current page we are on, interactionKey is the try again element of current
         * page that is clicked
         */
        data class TrackGenericTryAgain(
            val pageName: String,
            val interactionKey: String
        ) : DocumentScanUiEvent

        /**
         * Carries the link target together with the page name and interaction key used for
         * tracking.
         */
        data class OcrErrorLinkClick(
            val url: String,
            val pageName: String,
            val interactionKey: String
        ) : DocumentScanUiEvent

        /**
         * Carries the scanner's own alert so it can be mapped to a ScanAlert for the page.
         */
        data class UpdateScanAlert(val scanStateAlert: ScanStateAlert) : DocumentScanUiEvent
    }

    /**
     * Errors of the document scan page
     */
    sealed class Error(open val errorContent: ErrorContent? = null) {

        /**
         * Generic error with optional error content
         */
        data class GenericError(override val errorContent: ErrorContent? = null) : Error(errorContent)

        /**
         * Carries no errorContent, so the base property stays null; only the document type is kept
         * for this failure.
         */
        data class OcrFailure(
            val documentType: DocumentType
        ) : Error()

        /**
         * @property unprocessedImage refers to scan image before processing
         * @property processedImage refers to scan image after processing
         * @property wrapper refers to the captured image bytes
         * @property errorContent refers to an error type
         */
        data class OcrUploadFailure(
            val unprocessedImage: Bitmap?,
            val processedImage: Bitmap,
            val wrapper: ByteArrayWrapper,
            override val errorContent: ErrorContent? = null
        ) : Error(errorContent)
    }

    sealed interface OperationState {
        data object Idle : OperationState

        /**
         * A one-shot navigation request; ResetToIdleState returns this to Idle so the navigation
         * is not repeated.
         */
        data class NavigateToRoot(
            val idvNavigation: IdvNavigation
        ) : OperationState
    }
}
