/*
 * Possible reasons a camera frame fails the face quality checks.
 */
package com.fenletra.netbank.facescan.ui

/**
 * Face Scan issue identifiers.
 */
enum class FaceScanError {
    FACE_NOT_CENTERED,
    FACE_NOT_FOUND,
    DEVICE_TOO_FAR,
    POOR_LIGHTING_CONDITIONS,
    EYES_CLOSED,
    LOW_QUALITY
}
