package com.fenletra.core.kiasecurity;

/**
 * Empty holder class; not meant to be instantiated.
 */
public final class KiaSecurityResourceIds {
    /**
     * Private so that no instance of this holder can be created from outside.
     */
    private KiaSecurityResourceIds() {
        // no-op
    }
}
