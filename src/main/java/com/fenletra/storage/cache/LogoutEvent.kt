package com.fenletra.storage.cache

/**
 * Invalidation event for when the user logs out.
 */
object LogoutEvent : InvalidationEvent
