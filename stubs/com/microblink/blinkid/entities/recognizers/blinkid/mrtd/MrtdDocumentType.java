// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the kind of document a machine
// readable zone belongs to.
package com.microblink.blinkid.entities.recognizers.blinkid.mrtd;

public enum MrtdDocumentType {
    UNKNOWN, IDENTITY_CARD, PASSPORT, VISA, GREEN_CARD, MYS_PASS_IMM13P, DRIVER_LICENSE, INTERNAL_TRAVEL_DOCUMENT,
    BORDER_CROSSING_CARD
}
