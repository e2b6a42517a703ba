/*
 * Holds a face scan screen's title and subtitle, with an optional message per alert.
 */
package com.fenletra.netbank.idv.business.model

data class FaceScanContent(
    val title: String,
    val subtitle: String,
    val scanningMessages: Map<FaceScanAlert, String>
) {
    /**
     * Conditions the scan can report; an alert absent from scanningMessages has no message.
     */
    enum class FaceScanAlert {
        FACE_NOT_DETECTED,
        FACE_NOT_CENTERED,
        DEVICE_TOO_FAR,
        POOR_LIGHTING_CONDITIONS,
        LOW_QUALITY,
        EYES_CLOSED,
        MULTIPLE_FACE,
        CAPTURE_IN_PROGRESS
    }
}
