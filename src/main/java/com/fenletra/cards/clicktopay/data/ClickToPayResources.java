package com.fenletra.cards.clicktopay.data;

/**
 * The type Click To Pay Resources.
 */
public final class ClickToPayResources {

    /**
     * Private constructor, so the class is never instantiated.
     */
    private ClickToPayResources() {
        // Limit construction
    }

}
