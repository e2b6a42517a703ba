// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): builds an Image from the
// native engine's handle. No engine runs here: the image it builds holds no pixels.
package com.microblink.blinkid.image;

public final class ImageBuilder {
    private ImageBuilder() {
    }

    public static Image buildImageFromNativeContext(long nativeContext, boolean owned, Object owner) {
        return new Image();
    }
}
