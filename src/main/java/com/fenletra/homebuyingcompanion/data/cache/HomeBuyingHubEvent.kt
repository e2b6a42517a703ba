/*
 * Hub-specific invalidation events. The only one signals a hub fragment load.
 */
package com.fenletra.homebuyingcompanion.data.cache

import com.fenletra.storage.cache.InvalidationEvent

sealed class HomeBuyingHubEvent : InvalidationEvent {
    data object HomeBuyingHubFragmentLoad : HomeBuyingHubEvent()
}
