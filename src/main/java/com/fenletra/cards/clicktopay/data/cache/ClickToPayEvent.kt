/*
 * Click to Pay profile changes that are sent as invalidation events, each clearing profile and
 * eligible-cards data.
 */
package com.fenletra.cards.clicktopay.data.cache

import com.fenletra.storage.cache.InvalidationEvent

sealed class ClickToPayEvent : InvalidationEvent {
    data object ProfileUpdated : ClickToPayEvent()

    data object ProfileDeletePending : ClickToPayEvent()

    data object ProfileDeleted : ClickToPayEvent()
}
