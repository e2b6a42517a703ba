/*
 * Processor for Document detections whose release and receiveDetections both do nothing, so
 * received detections are dropped.
 */
package com.fenletra.netbank.vision.detector

import com.google.android.gms.vision.Detector

class DocumentProcessor : Detector.Processor<Document> {
    override fun release() {
        // No action.
    }

    override fun receiveDetections(detections: Detector.Detections<Document>) {
        // No action.
    }
}
