package com.fenletra.core.location;

/**
 * Empty holder class; not meant to be instantiated.
 */
public final class LocationResourceIds {
    /**
     * Private so that no instance of this holder can be created from outside.
     */
    private LocationResourceIds() {
        // no-op
    }
}
