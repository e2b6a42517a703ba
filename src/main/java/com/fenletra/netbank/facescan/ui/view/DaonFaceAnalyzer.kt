package com.fenletra.netbank.facescan.ui.view

import android.content.Context
import android.graphics.Bitmap
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.core.os.bundleOf
import com.fenletra.netbank.facescan.ui.DaonImageBuffer
import com.fenletra.netbank.facescan.ui.FaceScanError
import com.fenletra.netbank.facescan.ui.ext.isQualityImage
import com.fenletra.netbank.facescan.ui.ext.qualityAlert
import com.qualevik.sdk.face.Analysis
import com.qualevik.sdk.face.DaonFace
import com.qualevik.sdk.face.ScoreBuffer
import com.qualevik.sdk.face.YUV
import timber.log.Timber

/**
 * An image analyzer interface necessary for camera live examination.
 * @param sdkLicence Current valid SDK licence.
 * @property onFaceCaptured Face scan success callback.
 * @property onFaceScanError Face scan error callback.
 */
class DaonFaceAnalyzer(
    sdkLicence: String,
    private val context: Context,
    private val onFaceCaptured: (Bitmap) -> Unit,
    private val onFaceScanError: (FaceScanError) -> Unit
) : ImageAnalysis.Analyzer {

    /**
     * Temporary buffer that stores current best image data.
     */
    private val daonImageBuffer: DaonImageBuffer<YUV> = DaonImageBuffer(
        scoreBuffer = ScoreBuffer(BUFFER_CAPACITY, BUFFER_MAX_IMAGE_AGE_MILLIS),
        bufferCapacity = BUFFER_CAPACITY
    )

    /**
     * Daon face scanning sdk configuration.
     */
    private val daonFaceSdk: DaonFace = DaonFace(context, 12,
        sdkLicence.toByteArray().inputStream())
        .apply {
            // This overrides the SDK quality thresholds with the constants in DaonFaceAnalyzerKt.
            setConfiguration(
                bundleOf(
                    "quality.threshold.sharpness" to SHARPNESS_THRESHOLD,
                    "quality.threshold.exposure" to EXPOSURE_THRESHOLD,
                    "quality.threshold.eye.distance" to EYE_DISTANCE_THRESHOLD
                )
            )
        }

    /**
     * Analysis result listener, executed by a specific [DaonFace] sdk instance
     * that collects quality images and passes the best one as an argument.
     */
    private val listener: Analysis.AnalysisListener = Analysis.AnalysisListener { result, image ->
        /*
         We assess the quality of the input image.
         If matched then we insert the image in a buffer.
         */
        if (result.isQualityImage()) {
            // A capture fires only after BUFFER_CAPACITY consecutive qualifying frames, for
            // example three frames with the current constant.
            daonImageBuffer.add(image, result.qualityResult.score)
            // The buffer count resets after a best image is taken, so onFaceCaptured can fire
            // again after more qualifying frames unless the caller stops analysis.
            daonImageBuffer.getBestImage()?.let {
                Timber.tag(DAON_FACE_ANALYZER).d("Face found")
                onFaceCaptured(it.getDisplayBitmap(context))
            }
        } else {
            // Any failing frame discards the collected images, which is what makes qualifying
            // frames need to be consecutive.
            daonImageBuffer.clear()
            val alert = result.qualityAlert
            Timber.tag(DAON_FACE_ANALYZER).d("Face scan error : $alert")
            onFaceScanError(alert)
        }
    }

    /** Analyze function which is called periodically when the camera frame is active. */
    override fun analyze(imageProxy: ImageProxy) {
        // A listener is attached to each analysis result, so callbacks come from the listener
        // rather than from analyze itself.
        daonFaceSdk.analyze(YUV(imageProxy.image))
            .addAnalysisListener(listener)
        // The proxy is closed for every frame so the camera can deliver the next one.
        imageProxy.close()
    }
}
