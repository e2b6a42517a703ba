package com.fenletra.repository.cardsettings;

/**
 * Holder with no members; the private constructor keeps it from ever being instantiated.
 */
public final class CardSettingsRepositoryResources {

    private CardSettingsRepositoryResources() {
        // Forbidden
    }
}
