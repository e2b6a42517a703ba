// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): what the camera's document detector saw
// in a frame.
package com.microblink.blinkid.view.recognition;

public enum DetectionStatus {
    FAILED, SUCCESS, CAMERA_TOO_FAR, CAMERA_TOO_CLOSE, CAMERA_AT_ANGLE, CAMERA_ROTATED, DOCUMENT_PARTIALLY_VISIBLE,
    DOCUMENT_TOO_CLOSE_TO_CAMERA_EDGE, FALLBACK_SUCCESS
}
