// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): why the engine could not read a frame it
// found a document in.
package com.microblink.blinkid.fragment.overlay.blinkid.reticleui;

public enum ProcessingError {
    MANDATORY_FIELD_MISSING, FACE_PHOTO_NOT_FULLY_VISIBLE, GLARE_DETECTED, BLUR_DETECTED, SCANNING_WRONG_SIDE
}
