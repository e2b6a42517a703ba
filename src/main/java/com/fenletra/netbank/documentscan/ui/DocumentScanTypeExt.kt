/*
 * Returns true only for the licence front and passport, and false for the licence back and
 * Medicare.
 */
package com.fenletra.netbank.documentscan.ui

fun DocumentScanType.enableFaceDetection(): Boolean {
    return this == DocumentScanType.ID_DRIVING_LICENCE ||
            this == DocumentScanType.ID_PASSPORT
}
