package com.fenletra.data.digiconsent;

/**
 * Resource IDs for the Digiconsent module.
 */
public final class DigiconsentResourceIds {

    /**
     * Private so the holder class can never be instantiated.
     */
    private DigiconsentResourceIds() {
        // Empty
    }
}
