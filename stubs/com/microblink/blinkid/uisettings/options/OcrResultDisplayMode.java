// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): how the overlay shows the characters the
// engine reads.
package com.microblink.blinkid.uisettings.options;

public enum OcrResultDisplayMode {
    ANIMATED_DOTS, STATIC_CHARS, NOTHING
}
