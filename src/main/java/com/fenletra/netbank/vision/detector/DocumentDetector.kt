/*
 * Vision Detector for Document whose detect returns an empty SparseArray, so every frame yields no
 * detections.
 */
package com.fenletra.netbank.vision.detector

import android.util.SparseArray
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame

class DocumentDetector : Detector<Document>() {

    override fun detect(frame: Frame): SparseArray<Document> {
        return SparseArray()
    }
}
