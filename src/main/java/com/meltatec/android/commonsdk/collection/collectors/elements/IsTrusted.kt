package com.meltatec.android.commonsdk.collection.collectors.elements

/**
 * Constants for isTrusted property.
 */
enum class IsTrusted {
    /**
     * UNDEFINED covers the case where neither true nor false applies.
     */
    FALSE,
    TRUE,
    UNDEFINED
}
