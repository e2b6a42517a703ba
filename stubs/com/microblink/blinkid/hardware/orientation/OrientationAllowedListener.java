// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): asked whether the camera view may turn to
// an orientation.
package com.microblink.blinkid.hardware.orientation;

public interface OrientationAllowedListener {
    boolean isOrientationAllowed(Orientation orientation);
}
