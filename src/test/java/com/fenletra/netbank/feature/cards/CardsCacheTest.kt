/*
 * Drives CardsCache through a shared flow of invalidation events and checks which of its three
 * maps each event clears. Every test first fills the cache, then emits one event and reads the
 * maps back. The cache collects on an Unconfined scope, so its handling runs inside the emitting
 * call and the maps can be read as soon as send returns.
 */
package com.fenletra.netbank.feature.cards

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeEvent
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.helix.services.cards.dto.CardsForAccountResponse
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** What each invalidation event drops from the cards cache. */
class CardsCacheTest {

    /**
     * No replay and no buffer, so an event emitted while nothing is collecting is dropped.
     */
    private val events = MutableSharedFlow<InvalidationEvent>()
    private val cache = CardsCache(CoroutineScope(Dispatchers.Unconfined), object : CacheLifetime {
        override val invalidationEvents = events
    })

    /**
     * runBlocking is needed because emit suspends until every subscriber has taken the event.
     */
    private fun send(event: InvalidationEvent) = runBlocking { events.emit(event) }

    /**
     * hashA holds both a weekly spend limit and a locks collection, and hashB holds only a limit,
     * so the targeted test can tell a dropped field from a dropped card or a cleared map.
     */
    private fun filled() = cache.apply {
        linkedCards["12345678"] = CardsForAccountResponse(emptyList(), null)
        creditCardTokenRequestors["hashA"] = null
        settingMap["hashA"] = CardSettingsCachedData().apply {
            // The assertions only need these fields to be non-null, so an empty failure result is
            // enough.
            setupWeeklySpendLimit(Result.failure(ReasonStatus.empty()))
            setupLocksCollection(Result.failure(ReasonStatus.empty()))
        }
        settingMap["hashB"] = CardSettingsCachedData().apply { setupWeeklySpendLimit(Result.failure(ReasonStatus.empty())) }
    }

    @Test
    fun `logout empties the cards and the token requestors`() {
        filled()
        send(LogoutEvent)
        assertTrue(cache.linkedCards.isEmpty() && cache.settingMap.isEmpty())
        assertTrue(cache.creditCardTokenRequestors.isEmpty())
    }

    @Test
    fun `a card activation empties the cards but keeps the token requestors`() {
        filled()
        // Unlike logout, a card activation leaves creditCardTokenRequestors filled.
        send(AccountsBalanceChangeEvent.CardActivated)
        assertTrue(cache.linkedCards.isEmpty() && cache.settingMap.isEmpty())
        assertTrue(cache.creditCardTokenRequestors.containsKey("hashA"))
    }

    @Test
    fun `a spend limit change drops only that card's limit`() {
        filled()
        // Only hashA's weeklySpendLimit is nulled; its locks, hashB's limit and the linked cards
        // all survive.
        send(CardEvent.CardSpendLimitChanged("hashA"))
        assertNull(cache.settingMap["hashA"]!!.weeklySpendLimit)
        assertNotNull(cache.settingMap["hashA"]!!.locksCollection)
        assertNotNull(cache.settingMap["hashB"]!!.weeklySpendLimit)
        assertFalse(cache.linkedCards.isEmpty())
    }
}
