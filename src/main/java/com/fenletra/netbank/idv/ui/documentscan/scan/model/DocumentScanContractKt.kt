/*
 * Provides state-reducer extensions on DocumentScanViewState, each returning a copy with only some
 * fields changed. The code suggests a call order: pageLoad sets loading, then initialLoad builds
 * the scan state and SDK config and starts scanning. While scanning, alert swaps the on-screen
 * hint, and documentScanned stores the capture and stops scanning. error can replace loading at
 * any point. alert and documentScanned leave documentScanState null when no scan state exists yet.
 * mapToAlert turns SDK scan alerts into the page's message text.
 */
package com.fenletra.netbank.idv.ui.documentscan.scan.model

import com.fenletra.netbank.documentscan.ui.DocumentScanConfig
import com.fenletra.netbank.documentscan.ui.DocumentScanConfig.Licence
import com.fenletra.netbank.documentscan.ui.DocumentScanType.ID_DRIVING_LICENCE
import com.fenletra.netbank.documentscan.ui.DocumentScanType.ID_DRIVING_LICENCE_BACK
import com.fenletra.netbank.documentscan.ui.DocumentScanType.ID_MEDICARE
import com.fenletra.netbank.documentscan.ui.DocumentScanType.ID_PASSPORT
import com.fenletra.netbank.documentscan.ui.enableFaceDetection
import com.fenletra.netbank.documentscan.ui.ScanStateAlert
import com.fenletra.netbank.idv.business.model.DocumentScanContent
import com.fenletra.netbank.idv.business.model.DocumentScanContent.DocScanAlert.DOCUMENT_GLARE_DETECTED
import com.fenletra.netbank.idv.business.model.DocumentScanContent.DocScanAlert.DOCUMENT_NOT_DETECTED
import com.fenletra.netbank.idv.business.model.DocumentScanContent.DocScanAlert.DOCUMENT_TILTED
import com.fenletra.netbank.idv.business.model.DocumentScanContent.DocScanAlert.DOCUMENT_TOO_CLOSE
import com.fenletra.netbank.idv.business.model.DocumentScanContent.DocScanAlert.DOCUMENT_TOO_FAR
import com.fenletra.netbank.idv.business.model.DocumentType
import com.fenletra.netbank.idv.business.model.DocumentType.BIRTH_CERTIFICATE
import com.fenletra.netbank.idv.business.model.DocumentType.DRIVERS_LICENCE
import com.fenletra.netbank.idv.business.model.DocumentType.MEDICARE
import com.fenletra.netbank.idv.business.model.DocumentType.PASSPORT
import com.fenletra.netbank.idv.ui.documentscan.scan.model.DocumentScanContract.DocumentScanState
import com.fenletra.netbank.idv.ui.documentscan.scan.model.DocumentScanContract.DocumentScanUiEvent.OnDocumentScanned
import com.fenletra.netbank.idv.ui.documentscan.scan.model.DocumentScanContract.DocumentScanUiEvent.UpdateScanAlert
import com.fenletra.netbank.idv.ui.documentscan.scan.model.DocumentScanContract.DocumentScanViewState
import com.fenletra.netbank.idv.ui.documentscan.scan.model.DocumentScanContract.Error
import com.fenletra.netbank.idv.ui.documentscan.scan.model.DocumentScanContract.Error.GenericError
import com.fenletra.netbank.idv.ui.documentscan.scan.model.DocumentScanContract.OperationState
import com.fenletra.netbank.idv.ui.documentscan.scan.model.DocumentScanContract.ScanAlert
import com.fenletra.netbank.idv.ui.documentscan.scan.model.DocumentScanContract.ScanAlert.DocNotDetected
import com.fenletra.netbank.idv.ui.documentscan.scan.model.DocumentScanContract.ScanAlert.DocScanComplete

/**
 * Clears loading and error, then builds the full scan state: SDK licences, the scan type, feature
 * flags and the starting "not detected" hint. It throws IllegalStateException for
 * BIRTH_CERTIFICATE, and also when the page content has no DOCUMENT_NOT_DETECTED message.
 */
@Suppress("detekt.TooGenericExceptionThrown")
fun DocumentScanViewState.initialLoad(
    documentScanContent: DocumentScanContent,
    documentType: DocumentType,
    documentSdkLicence: String,
    faceSdkLicence: String,
    isScanningBackSide: Boolean,
    isQualityFilterEnabled: Boolean,
    isDocumentScanEnabled: Boolean,
): DocumentScanViewState {
    // For example, DRIVERS_LICENCE with isScanningBackSide true gives ID_DRIVING_LICENCE_BACK, and
    // with false gives ID_DRIVING_LICENCE. PASSPORT and MEDICARE ignore the flag.
    val documentScanType = when (documentType) {
        DRIVERS_LICENCE -> if (isScanningBackSide) ID_DRIVING_LICENCE_BACK else ID_DRIVING_LICENCE
        PASSPORT -> ID_PASSPORT
        MEDICARE -> ID_MEDICARE
        // This when is an expression with no else branch, so it must cover every DocumentType;
        // adding a new type will not compile until it gets a branch here.
        BIRTH_CERTIFICATE -> error("No scan type for birth certificate")
    }
    // startScanning is set to true so capture begins as soon as this state is shown. The
    // face-detection setting is derived from the chosen scan type, not passed in.
    return copy(
        isLoading = false,
        error = null,
        documentScanState = DocumentScanState(
            documentScanPage = documentScanContent,
            documentScanConfig = DocumentScanConfig(
                licence = Licence(
                    documentSdkLicence = documentSdkLicence,
                    faceSdkLicence = faceSdkLicence,
                ),
                documentScanType = documentScanType,
                faceDetectionEnabled = documentScanType.enableFaceDetection(),
                qualityFilterEnabled = isQualityFilterEnabled,
                documentScanEnabled = isDocumentScanEnabled,
            ),
            alert = DocNotDetected(
                documentScanContent.scanningMessages[DOCUMENT_NOT_DETECTED]
                    ?: error("Required value was null.")
            ),
            isScanningBackSide = isScanningBackSide,
            startScanning = true,
        ),
    )
}

/**
 * Leaves documentScanState null when no scan state was loaded yet; otherwise marks the scan
 * complete and stops scanning so no further capture is taken.
 */
fun DocumentScanViewState.documentScanned(
    documentScanned: OnDocumentScanned,
): DocumentScanViewState = copy(
    error = null,
    documentScanState = documentScanState?.copy(
        alert = DocScanComplete,
        bitmap = documentScanned.unprocessedImage,
        byteArray = documentScanned.wrapper,
        startScanning = false,
    )
)

/**
 * Keeps documentScanState as it was, so clearing the error later returns to the same scan state.
 * The default builds a new GenericError on each call.
 */
fun DocumentScanViewState.error(error: Error = GenericError()) =
    copy(
        isLoading = false,
        error = error,
    )

/**
 * Each ScanStateAlert picks a key in the page's scanningMessages map. If that key has no text, it
 * throws instead of showing an empty hint.
 */
fun ScanStateAlert.mapToAlert(documentScanPage: DocumentScanContent): ScanAlert.DocScanError = ScanAlert.DocScanError(
    alert = when (this) {
        ScanStateAlert.STATE_SCAN_TOO_FAR -> {
            documentScanPage.scanningMessages[DOCUMENT_TOO_FAR]
        }

        ScanStateAlert.STATE_SCAN_TOO_CLOSE -> {
            documentScanPage.scanningMessages[DOCUMENT_TOO_CLOSE]
        }

        ScanStateAlert.STATE_SCAN_TILTED -> {
            documentScanPage.scanningMessages[DOCUMENT_TILTED]
        }

        // Shares the DOCUMENT_TOO_CLOSE text with STATE_SCAN_TOO_CLOSE, so both SDK states show
        // the same message.
        ScanStateAlert.STATE_DOCUMENT_TOO_CLOSE_TO_CAMERA -> {
            documentScanPage.scanningMessages[DOCUMENT_TOO_CLOSE]
        }

        ScanStateAlert.STATE_GLARE_DETECTED -> {
            documentScanPage.scanningMessages[DOCUMENT_GLARE_DETECTED]
        }
    } ?: error("Required value was null.")
)

/**
 * Looks up the message in the page content already held by the scan state. With no scan state,
 * documentScanState stays null and nothing else changes.
 */
fun DocumentScanViewState.alert(alert: UpdateScanAlert) = copy(
    documentScanState = documentScanState?.copy(
        alert = alert.scanStateAlert.mapToAlert(
            documentScanPage = documentScanState.documentScanPage
        )
    ),
)

fun DocumentScanViewState.withOperationState(state: OperationState) = copy(operationState = state)

/**
 * Clears any previous error so that a retry shows only the loading state.
 */
fun DocumentScanViewState.pageLoad(): DocumentScanViewState = copy(isLoading = true, error = null)
