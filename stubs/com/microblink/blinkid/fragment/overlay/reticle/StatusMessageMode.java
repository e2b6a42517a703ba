// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): whether the overlay shows a
// state's status message at once or after a delay.
package com.microblink.blinkid.fragment.overlay.reticle;

public enum StatusMessageMode {
    IMMEDIATE,
    DELAYED;

    /** The mode a state's message takes when it follows a detection error: shown at once. */
    public StatusMessageMode afterDetectionError() {
        return IMMEDIATE;
    }
}
