package com.fenletra.netbank.analytics

/**
 * Context data key data class with masking support
 */
data class ContextDataKey(val key: String, val shouldMask: Boolean = true)
