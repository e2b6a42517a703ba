/*
 * Bundles the licences, scan type and feature switches that configure one document scan.
 */
package com.fenletra.netbank.documentscan.ui

data class DocumentScanConfig(
    val licence: Licence,
    val documentScanType: DocumentScanType,
    val faceDetectionEnabled: Boolean = false,
    val qualityFilterEnabled: Boolean = true,
    val documentScanEnabled: Boolean = true
) {
    /**
     * Holds separate licence strings for the document SDK and the face SDK.
     */
    data class Licence(
        val documentSdkLicence: String,
        val faceSdkLicence: String,
    )
}
