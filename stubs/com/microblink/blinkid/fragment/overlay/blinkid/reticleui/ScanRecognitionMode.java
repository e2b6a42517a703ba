// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the kind of document part the overlay is
// set to scan, which picks its instructions and onboarding.
package com.microblink.blinkid.fragment.overlay.blinkid.reticleui;

public enum ScanRecognitionMode {
    FullRecognition, Mrz, PhotoId, Barcode
}
