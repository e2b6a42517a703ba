package com.fenletra.yello.business.api;

/**
 * Final with a private constructor, so this type can never be instantiated or extended.
 */
public final class ResourceIds {
    private ResourceIds() {
        // This prevents this class from being instantiated.
    }
}
