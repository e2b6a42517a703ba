package com.fenletra.netbank.ui.semantics;

/**
 * Resource class for the semantics module; declares no resources.
 */
public final class SemanticsResources {

    /**
     * Private so the class cannot be instantiated; it holds no members to use.
     */
    private SemanticsResources() {
        // Non-instantiable class
    }
}
