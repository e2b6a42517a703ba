/*
 * Four singleton invalidation events that YelloCache matches in its when branches, next to the
 * shared LogoutEvent.
 */
package com.fenletra.yello.data.cache

import com.fenletra.storage.cache.InvalidationEvent

internal sealed class YelloCacheEvent : InvalidationEvent {
    data object InvalidateOptOut : YelloCacheEvent()

    data object InvalidateOptOutFromYelloForBusiness : YelloCacheEvent()

    data object UserOptOut : YelloCacheEvent()

    data object UserOptOutFromYelloForBusiness : YelloCacheEvent()
}
