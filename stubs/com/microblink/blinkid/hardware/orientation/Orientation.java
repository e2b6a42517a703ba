// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the device's orientation.
package com.microblink.blinkid.hardware.orientation;

public enum Orientation {
    ORIENTATION_PORTRAIT, ORIENTATION_PORTRAIT_UPSIDE, ORIENTATION_LANDSCAPE_LEFT, ORIENTATION_LANDSCAPE_RIGHT
}
