package com.fenletra.core.viewmodel;

/**
 * Empty holder class; not meant to be instantiated.
 */
public final class ViewModelResourceIds {
    /**
     * Private so that no instance of this holder can be created from outside.
     */
    private ViewModelResourceIds() {
        // no-op
    }
}
