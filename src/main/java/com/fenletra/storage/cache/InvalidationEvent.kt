package com.fenletra.storage.cache

/**
 * Marker interface for identifying events which will invalidate previously cached data.
 */
interface InvalidationEvent
