package com.fenletra.core.navigation;

/**
 * Empty holder class; not meant to be instantiated.
 */
public final class NavigationResourceIds {
    /**
     * Private so that no instance of this holder can be created from outside.
     */
    private NavigationResourceIds() {
        // no-op
    }
}
