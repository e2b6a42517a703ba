// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): told when a high resolution frame asked
// for is captured. No camera runs here, so it is never called.
package com.microblink.blinkid.image.highres;

public interface HighResImageListener {
    void onHighResImageAvailable(HighResImageWrapper highResImage);
}
