package com.fenletra.deeplink.data;

/**
 * Resource Ids object for Deeplink package.
 */
public final class DeeplinkDataResourceIds {

    /**
     * Private so the holder class can never be instantiated.
     */
    private DeeplinkDataResourceIds() {
        // Empty
    }
}
