/*
 * Supplies empty bodies for the SDK's custom scan listener callbacks, so a subclass overrides only
 * the events it cares about. Every parameter is nullable, so each override must handle null modes,
 * orientations, metadata and errors.
 */
package com.fenletra.netbank.documentscan.ui

import annotations.CallbackHook
import com.qualevik.dmds.managers.DMDSCustomScanListener
import com.qualevik.dmds.models.DMDSDocumentDetectionMetadata
import com.qualevik.dmds.models.DMDSError
import com.qualevik.dmds.models.DMDSMrzDetectionMetadata
import com.qualevik.dmds.models.DMDSOrientation
import com.qualevik.dmds.models.DMDSRecognitionMode

/**
 * Abstract, so it cannot be instantiated directly even though it implements every callback shown.
 */
abstract class DocumentScanListener : DMDSCustomScanListener {

    override fun firstSideRecognitionFinished(dmdsRecognitionMode: DMDSRecognitionMode?) {}

    @CallbackHook
    override fun orientationChange(orientation: DMDSOrientation?) {}

    @CallbackHook
    override fun orientationAboutToChange(from: DMDSOrientation?, to: DMDSOrientation?) {
    }

    @CallbackHook
    override fun notificationMessage(message: String?) {
    }

    /**
     * Detection metadata may be null; check it before reading any field.
     */
    override fun documentDetected(detect: DMDSDocumentDetectionMetadata?) {
    }

    @CallbackHook
    override fun mrzDetected(metadata: DMDSMrzDetectionMetadata?) {
    }

    override fun fallingBackToEdgeDetection() {}

    override fun barcodeScanningStarted() {}

    /**
     * A failure triggers nothing here; override this to react to the error.
     */
    @CallbackHook
    override fun documentScanFailed(error: DMDSError?) {}
}
