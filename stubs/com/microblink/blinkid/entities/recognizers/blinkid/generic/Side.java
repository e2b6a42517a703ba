// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the side of a document a
// field was read from, as StringResult keeps it by its ordinal.
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

public enum Side {
    FRONT,
    BACK
}
