// Stand-in for the document and face scanning SDK (vendor code no registry serves): the scan view's listener for the live scan's events, beside the results of
// DMDSDefaultScanListener.
package com.qualevik.dmds.managers;

import com.qualevik.dmds.models.DMDSDocumentDetectionMetadata;
import com.qualevik.dmds.models.DMDSDocumentDetectionStatus;
import com.qualevik.dmds.models.DMDSError;
import com.qualevik.dmds.models.DMDSMrzDetectionMetadata;
import com.qualevik.dmds.models.DMDSOrientation;
import com.qualevik.dmds.models.DMDSRecognitionMode;

public interface DMDSCustomScanListener extends DMDSDefaultScanListener {
	void firstSideRecognitionFinished(DMDSRecognitionMode dmdsRecognitionMode);

	void orientationChange(DMDSOrientation orientation);

	void orientationAboutToChange(DMDSOrientation from, DMDSOrientation to);

	void notificationMessage(String message);

	void documentDetected(DMDSDocumentDetectionMetadata detect);

	void mrzDetected(DMDSMrzDetectionMetadata metadata);

	void fallingBackToEdgeDetection();

	void barcodeScanningStarted();

	void documentScanFailed(DMDSError error);

	void detectionTimeOut(DMDSError error);

	void documentDetectionStatus(DMDSDocumentDetectionStatus status);
}
