package com.fenletra.moneymanagement.shared.data;

/**
 * This class is final and has a private constructor, so it cannot be instantiated or extended.
 */
public final class SharedDataResources {
    private SharedDataResources() {
        // Do nothing. Empty constructor.
    }
}
