package com.fenletra.deeplink.data.api;

/**
 * Resource Ids object for Deeplink Api package.
 */
public final class DeeplinkApiResourceIds {

    /**
     * Private so the holder class can never be instantiated.
     */
    private DeeplinkApiResourceIds() {
        // Empty
    }
}
