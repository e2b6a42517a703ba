/*
 * Lists module-specific invalidation events; callers pass HomeBuyingHubLoad-style objects to
 * notifyInvalidationEvent.
 */
package com.fenletra.homebuyingcompanion.data.cache

import com.fenletra.storage.cache.InvalidationEvent

sealed class StrategicAppStatusTrackerEvent : InvalidationEvent {
    data object HomeHubLoad : StrategicAppStatusTrackerEvent()
}
