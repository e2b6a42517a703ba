package com.fenletra.netbank.feature.cardvisual

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeEvent
import com.fenletra.digitalplatform.services.accountmanage.CardVisualDataItem
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent
import kotlinx.coroutines.CoroutineScope

class CardVisualCache(coroutineScope: CoroutineScope, lifetime: CacheLifetime) :
    Cache(coroutineScope, lifetime) {

    /**
     * Null means nothing is held, so the next read has to load the list again.
     */
    var cardVisualList: List<CardVisualDataItem>? = null

    // Marked when a Force Refresh Check for CardVisual is called
    // Will be reset when the cache is invalidated on event change (logout, card activation or
    // card cancellation)
    var hasMadeForceRefresh: Boolean = false

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        when (event) {
            is LogoutEvent, is AccountsBalanceChangeEvent.CardActivated, is AccountsBalanceChangeEvent.CardCancelled -> {
                cardVisualList = null
                // Cleared together with the list so a force refresh can run again after the cards
                // change.
                hasMadeForceRefresh = false
            }
        }
    }

}
