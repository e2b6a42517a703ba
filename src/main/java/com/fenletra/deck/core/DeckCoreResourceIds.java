package com.fenletra.deck.core;

/**
 * Resource IDs for Deck core modules.
 */
public final class DeckCoreResourceIds {

    /**
     * Private so the holder class can never be instantiated.
     */
    private DeckCoreResourceIds() {
        // Empty
    }
}
