// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): what the capture screen asks the user to do.
package com.microblink.blinkid.fragment.overlay.documentcapture;

public enum DocumentCaptureAction {
    MOVE_CLOSER, HOLD_STEADY
}
