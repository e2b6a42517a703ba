package com.fenletra.deeplink.business;

/**
 * Resource Ids object for Deeplink package.
 */
public final class DeeplinkBusinessResourceIds {

    /**
     * Private so the holder class can never be instantiated.
     */
    private DeeplinkBusinessResourceIds() {
        // Empty
    }
}
