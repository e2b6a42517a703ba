/*
 * Shows a live document scanner while scanning is on, and the captured image once it is off. The
 * public composable picks which one to show. The private scanner composable builds a third-party
 * scan view once, inside AndroidView's factory. It configures that view through
 * documentScanOptions and turns listener events into callbacks: detection statuses become
 * ScanStateAlert values, and a successful scan yields two bitmaps plus JPEG bytes. Timeouts and
 * failures call onError and are logged. The view follows the composition's lifecycle and is paused
 * and destroyed when it leaves composition.
 */
package com.fenletra.netbank.documentscan.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.fenletra.netbank.R
import com.fenletra.netbank.extensions.vibrate
import com.qualevik.dmds.models.DMDSDocumentDetectionStatus
import com.qualevik.dmds.models.DMDSError
import com.qualevik.dmds.models.DMDSOptions
import com.qualevik.dmds.models.DMDSResult
import com.qualevik.dmds.models.DocTypeEnum
import com.qualevik.dmds.views.DaonDocumentScanView
import java.io.ByteArrayOutputStream
import timber.log.Timber

private const val STABLE_EDGE_DETECTIONS_NUMBER = 10
private const val SCANNING_DURATION = 2000
/**
 * After a capture, vibration starts 250 ms later and lasts 200 ms.
 */
private const val VIBRATION_DELAY_MS = 250L
private const val VIBRATION_DURATION_MS = 200L

private const val TAG = "DocumentScanView"

@Composable fun DocumentScanView(
    modifier: Modifier = Modifier,
    documentScanConfig: DocumentScanConfig,
    isScanning: Boolean,
    capturedBitmap: Bitmap? = null,
    onDocumentCaptured: (unprocessed: Bitmap, quality: Bitmap, qualityBytes: ByteArray) -> Unit,
    onDocumentScanAlert: (ScanStateAlert) -> Unit,
    onError: () -> Unit,
) {
    // When isScanning turns false, the scanner leaves composition and its onRelease teardown runs.
    // If capturedBitmap is null at that point, nothing is drawn.
    if (isScanning) {
        DocumentScanView(
            modifier, documentScanConfig, onDocumentScanAlert, onDocumentCaptured, onError
        )
    } else {
        if (capturedBitmap != null) {
            BitmapImage(modifier, capturedBitmap)
        }
    }
}


@Composable private fun DocumentScanView(
    modifier: Modifier,
    documentScanConfig: DocumentScanConfig,
    onDocumentScanAlert: (ScanStateAlert) -> Unit,
    onDocumentCaptured: (Bitmap, Bitmap, ByteArray) -> Unit,
    onError: () -> Unit,
) {
    // With scanning disabled, this returns early. No view is created and no callback can ever
    // fire.
    if (documentScanConfig.documentScanEnabled.not()) return
    val lifecycleOwner = LocalLifecycleOwner.current
    // The string is read here because composable calls such as stringResource are not allowed
    // inside the non-composable factory lambda.
    val viewfinderDescription = stringResource(R.string.camera_viewfinder)
    // With no update block, the factory runs once per view instance. Later changes to
    // documentScanConfig or to the callback lambdas are not applied to an existing view.
    AndroidView(
        modifier = modifier, factory = { context ->
            DaonDocumentScanView(context).apply {
                contentDescription = viewfinderDescription
                create(documentScanOptions(documentScanConfig), object : DocumentScanListener() {
                    // A null error still reaches onError. Its fields then appear as "null" in the
                    // logged message.
                    override fun detectionTimeOut(result: DMDSError?) {
                        onError()
                        Timber.tag(TAG).e(
                            IllegalStateException(
                                "Document scan timeout : ${result?.reason} - ${result?.description} - ${result?.recoverySuggestion}"
                            )
                        )
                    }

                    override fun documentDetectionStatus(status: DMDSDocumentDetectionStatus?) {
                        // Only these five statuses produce an alert. Any other status, including
                        // null, is dropped without a callback.
                        when (status) {
                            DMDSDocumentDetectionStatus.DOCUMENT_TILTED -> ScanStateAlert.STATE_SCAN_TILTED
                            DMDSDocumentDetectionStatus.DOCUMENT_DOES_NOT_FILL_SCANNING_AREA -> ScanStateAlert.STATE_SCAN_TOO_FAR
                            DMDSDocumentDetectionStatus.DOCUMENT_TOO_CLOSE_TO_EDGE -> ScanStateAlert.STATE_SCAN_TOO_CLOSE
                            DMDSDocumentDetectionStatus.DOCUMENT_TOO_CLOSE_TO_CAMERA -> ScanStateAlert.STATE_DOCUMENT_TOO_CLOSE_TO_CAMERA
                            DMDSDocumentDetectionStatus.GLARE_DETECTED -> ScanStateAlert.STATE_GLARE_DETECTED
                            else -> null
                        }?.let(onDocumentScanAlert)
                    }

                    // runCatching sends a missing image, or an exception thrown by
                    // onDocumentCaptured, to onError plus a log entry. In that case the vibration
                    // is never scheduled.
                    override fun documentScanned(result: DMDSResult?) {
                        runCatching {
                            val document = result?.getDocument()
                            // The quality bitmap prefers frontQualityImage and falls back to
                            // processedImage. If both are null, the scan counts as an error.
                            val qualityBitmap = checkNotNull(
                                document?.frontQualityImage
                                    ?: document?.processedImage
                            )
                            // The unprocessed image is required as well. Without it,
                            // onDocumentCaptured is not called.
                            val unprocessedBitmap = checkNotNull(result?.getDocument()?.unprocessedImage)
                            onDocumentCaptured(
                                unprocessedBitmap,
                                qualityBitmap,
                                qualityBitmap.toByteArray(),
                            )
                            // The vibration is posted on this view's handler, so it fires after a
                            // delay rather than inside the callback.
                            postDelayed(
                                {
                                    context.vibrate(VIBRATION_DURATION_MS)
                                }, VIBRATION_DELAY_MS
                            )
                        }.onFailure {
                            onError()
                            Timber.tag(TAG).e(it, "Document scan error")
                        }
                    }

                    // Failures are reported to the host the same way as timeouts; only the logged
                    // text differs.
                    override fun documentScannedFailed(error: DMDSError?, result: DMDSResult?) {
                        onError()
                        Timber.tag(TAG).e(
                            IllegalStateException(
                                "Document scan failed : ${error?.reason} - ${error?.description} - ${error?.recoverySuggestion}"
                            )
                        )
                    }
                })
                // The lifecycle comes from the composition's LocalLifecycleOwner, read when the
                // view is first created.
                setLifecycle(lifecycleOwner.lifecycle)
            }
        }, onRelease = {
            it.pauseScanning()
            it.pause()
            it.destroy()
        })
}


@Composable private fun BitmapImage(modifier: Modifier, bitmap: Bitmap) {
    // The image is centered and cropped to fill its bounds, so parts of the bitmap may be cut off.
    Box(modifier, contentAlignment = Alignment.Center) {
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = stringResource(R.string.captured_frame),
            modifier = modifier,
            contentScale = ContentScale.Crop
        )
    }
}

private fun documentScanOptions(documentScanConfig: DocumentScanConfig): DMDSOptions {
    return DMDSOptions().apply {
        enableAutoStartScanning(true)
        // The face licence is set only when face detection is on.
        if (documentScanConfig.faceDetectionEnabled) {
            setFaceDetection(true)
            setFaceLicenceKey(documentScanConfig.licence.faceSdkLicence)
        } else {
            setFaceDetection(false)
        }
        setScanningDuration(SCANNING_DURATION)
        setLicenseKey(documentScanConfig.licence.documentSdkLicence)
        setStableEdgeDetectionsNumber(STABLE_EDGE_DETECTIONS_NUMBER)
        setQualityFilter(documentScanConfig.qualityFilterEnabled)
        // Exactly one document type is passed. The back of a driving licence uses an
        // edge-detection type, while the other scan types share the general ID type. The when has
        // no else branch, so any new DocumentScanType value must be mapped here before the code
        // compiles.
        setDocumentTypes(
            listOf(
                when (documentScanConfig.documentScanType) {
                    DocumentScanType.ID_DRIVING_LICENCE -> DocTypeEnum.IdDocument
                    DocumentScanType.ID_DRIVING_LICENCE_BACK -> DocTypeEnum.EdgeDetection_ID1
                    DocumentScanType.ID_MEDICARE -> DocTypeEnum.IdDocument
                    DocumentScanType.ID_PASSPORT -> DocTypeEnum.IdDocument
                }
            )
        )
    }
}

/**
 * Compresses the whole bitmap to JPEG at quality 90 in memory. The return inside apply exits the
 * function with the stream's bytes.
 */
private fun Bitmap.toByteArray(): ByteArray {
    ByteArrayOutputStream().apply {
        compress(Bitmap.CompressFormat.JPEG, 90, this)
        return toByteArray()
    }
}
