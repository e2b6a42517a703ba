package com.fenletra.deck.compose;

/**
 * Resource IDs for Deck compose modules.
 */
public final class DeckComposeResourceIds {

    /**
     * Private so the holder class can never be instantiated.
     */
    private DeckComposeResourceIds() {
        // Empty
    }
}
