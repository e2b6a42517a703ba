/*
 * Declares the face-scan screen's events, state types and pure state-transition helpers.
 * FaceScanViewState carries an optional FaceScanState, which stays null until initialLoad, along
 * with a loading label, an error and an operation state. Each extension returns a copy with only
 * some fields changed. The helpers that touch faceScanState leave it null when it is null, so
 * restartCamera, faceDetected and withAlert have no effect before initialLoad. Alert text is
 * looked up by key in the page content's scanningMessages map.
 */
package com.fenletra.netbank.idv.ui.facescan.scan.model

import android.graphics.Bitmap
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.facescan.ui.FaceScanError
import com.fenletra.netbank.idv.business.model.ErrorContent
import com.fenletra.netbank.idv.business.model.FaceScanContent
import com.fenletra.netbank.idv.ui.common.model.toJPEGByteArray
import com.fenletra.netbank.idv.ui.nav.IdvNavigation
import com.fenletra.netbank.idv.business.model.FaceScanContent.FaceScanAlert
import com.fenletra.netbank.idv.ui.facescan.scan.model.FaceScanContract.Error
import com.fenletra.netbank.idv.ui.facescan.scan.model.FaceScanContract.FaceScanState
import com.fenletra.netbank.idv.ui.facescan.scan.model.FaceScanContract.FaceScanUiEvent.OnFaceDetected
import com.fenletra.netbank.idv.ui.facescan.scan.model.FaceScanContract.FaceScanUiEvent.UpdateAlert
import com.fenletra.netbank.idv.ui.facescan.scan.model.FaceScanContract.FaceScanViewState
import com.fenletra.netbank.idv.ui.facescan.scan.model.FaceScanContract.OperationState

interface FaceScanContract {

    sealed interface FaceScanUiEvent : BaseUiEvent {

        data object ResetFaceScanning : FaceScanUiEvent

        data class OnFaceDetected(val bitmap: Bitmap) : FaceScanUiEvent {
            /**
             * Encodes the bitmap through toJPEGByteArray on every call, and nothing is cached in
             * the event.
             */
            fun toByteArray() = bitmap.toJPEGByteArray()
        }

        data class UpdateAlert(val faceScanError: FaceScanError) : FaceScanUiEvent

        data object TrackGetHelpClick : FaceScanUiEvent

        data object ResetToIdleState : FaceScanUiEvent

        data object RestartCamera : FaceScanUiEvent

        data object TryAgain : FaceScanUiEvent
    }

    sealed interface OperationState {

        data object Idle : OperationState

        data class NavigateToIdvRoot(
            val destination: IdvNavigation,
        ) : OperationState
    }

    /**
     * shouldStartCamera is false after initialLoad and faceDetected, and true only after
     * restartCamera.
     */
    data class FaceScanState(
        val pageContent: FaceScanContent,
        val alert: String,
        val licence: String,
        val displayBitmap: Bitmap? = null,
        val shouldStartCamera: Boolean = true,
        val isFaceScanEnabled: Boolean = true,
    )

    data class FaceScanViewState(
        val faceScanState: FaceScanState? = null,
        val loadingLabel: LoadingLabel? = null,
        val error: Error? = null,
        val operationState: OperationState = OperationState.Idle,
    ) : ViewState

    data class Error(
        val errorContent: ErrorContent? = null,
    )
}

/**
 * Calling this with no argument clears the loading label. faceScanState, error and operationState
 * are kept.
 */
fun FaceScanViewState.pageLoad(loadingLabel: LoadingLabel? = null): FaceScanViewState = copy(
    loadingLabel = loadingLabel
)

/**
 * Replaces any earlier FaceScanState and clears loading and error, but keeps operationState. The
 * alert starts as the CAPTURE_IN_PROGRESS message, or as an empty string if the map lacks that
 * key. The camera flag starts false.
 */
fun FaceScanViewState.initialLoad(
    faceScanContent: FaceScanContent,
    licence: String,
    isFaceScanEnabled: Boolean
): FaceScanViewState = copy(
    faceScanState = FaceScanState(
        pageContent = faceScanContent,
        alert = faceScanContent.scanningMessages[FaceScanAlert.CAPTURE_IN_PROGRESS] ?: "",
        licence = licence,
        displayBitmap = null,
        shouldStartCamera = false,
        isFaceScanEnabled = isFaceScanEnabled
    ),
    loadingLabel = null,
    error = null
)

/**
 * Resets the alert to the capture-in-progress message with the same empty-string fallback and
 * raises the camera flag. displayBitmap is kept, and loading and error are cleared.
 */
fun FaceScanViewState.restartCamera(): FaceScanViewState = copy(
    faceScanState = faceScanState?.copy(
        alert = faceScanState.pageContent.scanningMessages[FaceScanAlert.CAPTURE_IN_PROGRESS] ?: "",
        shouldStartCamera = true),
    loadingLabel = null,
    error = null
)

/**
 * Stores the captured bitmap for display and lowers the camera flag. The loading label and error
 * are left as they are.
 */
fun FaceScanViewState.faceDetected(faceDetected: OnFaceDetected): FaceScanViewState = copy(
    faceScanState = faceScanState?.copy(shouldStartCamera = false,
        displayBitmap = faceDetected.bitmap)
)

/**
 * Resolves the scanner error through toAlert, which throws if its message is missing.
 */
fun FaceScanViewState.withAlert(faceCaptured: UpdateAlert): FaceScanViewState = copy(
    faceScanState = faceScanState?.let {
        it.copy(
            alert = faceCaptured.faceScanError.toAlert(it.pageContent)
        )
    }
)

/**
 * An Error is set even when errorContent is null, so the error field becomes non-null with empty
 * content. Any loading label is cleared.
 */
fun FaceScanViewState.withError(errorContent: ErrorContent? = null): FaceScanViewState = copy(
    loadingLabel = null,
    error = Error(errorContent)
)

fun FaceScanViewState.withOperationState(state: OperationState): FaceScanViewState = copy(
        operationState = state
)

/**
 * checkNotNull throws IllegalStateException when scanningMessages has no entry for the mapped key.
 * There is no empty-string fallback here, unlike in initialLoad and restartCamera.
 */
private infix fun FaceScanError.toAlert(pageContent: FaceScanContent): String {
    return checkNotNull(
        when (this) {
            FaceScanError.FACE_NOT_CENTERED -> {
                pageContent.scanningMessages[FaceScanAlert.FACE_NOT_CENTERED]
            }
            // The key names differ here: FACE_NOT_FOUND reads the FACE_NOT_DETECTED entry.
            FaceScanError.FACE_NOT_FOUND -> {
                pageContent.scanningMessages[FaceScanAlert.FACE_NOT_DETECTED]
            }
            FaceScanError.DEVICE_TOO_FAR -> {
                pageContent.scanningMessages[FaceScanAlert.DEVICE_TOO_FAR]
            }
            FaceScanError.POOR_LIGHTING_CONDITIONS -> {
                pageContent.scanningMessages[FaceScanAlert.POOR_LIGHTING_CONDITIONS]
            }
            FaceScanError.LOW_QUALITY -> {
                pageContent.scanningMessages[FaceScanAlert.LOW_QUALITY]
            }
            FaceScanError.EYES_CLOSED -> {
                pageContent.scanningMessages[FaceScanAlert.EYES_CLOSED]
            }
        }
    )
}
