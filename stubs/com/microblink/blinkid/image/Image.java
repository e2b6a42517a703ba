// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): an image the SDK's native
// engine gives. No engine runs here, so an image holds no pixels; dispose() releases nothing.
package com.microblink.blinkid.image;

public class Image {
    public void dispose() {
    }
}
