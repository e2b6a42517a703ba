// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the side of a two-sided document being scanned.
package com.microblink.blinkid.fragment.overlay;

public enum DocumentSide {
    FIRST_SIDE, SECOND_SIDE
}
