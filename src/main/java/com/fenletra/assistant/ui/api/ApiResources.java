package com.fenletra.assistant.ui.api;

/**
 * Holder for this module's API resources, with no members of its own.
 */
public final class ApiResources {

    private ApiResources() {
        // Not intended to be instantiated.
    }
}
