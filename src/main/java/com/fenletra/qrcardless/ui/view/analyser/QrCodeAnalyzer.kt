/*
 * Feeds CameraX analysis frames to an ML Kit scanner limited to QR codes and passes each decoded
 * value to the callback. Scanning runs as an asynchronous task, so each frame is closed from the
 * task listeners rather than at the end of analyze.
 */
package com.fenletra.qrcardless.ui.view.analyser

import android.os.Build
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import timber.log.Timber

/**
* Analyses camera frames and send them over for qr code scanning
*/
class QrCodeAnalyzer(private val onQrCodeDetected: (String) -> Unit) : ImageAnalysis.Analyzer {
    
    /**
     * Restricting the formats to QR means other barcode types in view are never reported.
     */
    private val options: BarcodeScannerOptions by lazy {
        BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
            .build()
    }

    private val scanner: BarcodeScanner by lazy   {
        BarcodeScanning.getClient(options)
    }

    private fun timberLog(message: String){
        Timber.tag("CAMERA SCANNER").w( "$message, And device details are ${Build.MANUFACTURER}, ${Build.MODEL}")
    }

    /**
     * CameraX delivers no further frames until this ImageProxy is closed, so every path below ends
     * in close().
     */
    override fun analyze(imageProxy: ImageProxy) {
        imageProxy.image?.let {
            val inputImage = InputImage.fromMediaImage(
                it,
                imageProxy.imageInfo.rotationDegrees
            )

            // The complete listener runs after success, failure or cancellation, so the frame is
            // closed in each outcome.
            scanner.process(inputImage)
                .addOnSuccessListener { barCodes ->
                    timberLog("Number of barcodes detected: ${barCodes.size}")
                    // A frame that holds several QR codes triggers the callback once per code.
                    barCodes.forEach { barcode ->
                        val rawValue = barcode.rawValue
                        timberLog("QR Code detected: $rawValue")
                        // A code with no raw value reaches the callback as an empty string.
                        onQrCodeDetected(rawValue ?: "")
                    }
                }
                .addOnFailureListener { e ->
                    Timber.e("Exception in ML-Kit while processing image :::: ${e.message}, And device details are ${Build.MANUFACTURER}, ${Build.MODEL}")
                    imageProxy.close()
                }
                .addOnCompleteListener {
                    timberLog("Image processing complete, closing imageProxy")
                    imageProxy.close()
                }
                .addOnCanceledListener {
                    timberLog("Image processing task is explicitly canceled, closing imageProxy")
                    imageProxy.close()
                }
        } ?: run {
            // With no media image there is nothing to scan, so the frame is released at once.
            imageProxy.close()
        }
    }

}
