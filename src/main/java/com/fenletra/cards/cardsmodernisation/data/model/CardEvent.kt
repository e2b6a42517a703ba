/*
 * Defines the events that invalidate cached card data.
 */
package com.fenletra.cards.cardsmodernisation.data.model

import com.fenletra.storage.cache.InvalidationEvent

sealed class CardEvent : InvalidationEvent {
    /**
     * Signals that cached cards must be cleared.
     */
    data object CardCacheClearRequired : CardEvent()
}
