/*
 * Tests YelloCache's benefits-tier slots, one per profile key, and how it reacts to invalidation
 * events pushed through a MutableSharedFlow. The cache's collector starts on
 * Dispatchers.Unconfined when the cache is built, so each event emitted from runBlocking has been
 * handled before the next assertion. Retail opt-out, business opt-out and logout each clear a
 * different set of slots and flags.
 */
package com.fenletra.yello.data.cache

import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent
import com.fenletra.yello.data.service.BenefitsTierResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class YelloCacheTest {

    private val events = MutableSharedFlow<InvalidationEvent>()
    private val cache = YelloCache(
        CoroutineScope(Dispatchers.Unconfined),
        object : CacheLifetime { override val invalidationEvents = events },
    )
    private val retailTier = BenefitsTierResponse(true, "R1", "Retail")
    private val businessTier = BenefitsTierResponse(true, "B1", "Business")

    /**
     * Fills the retail slot (null profile) and one business slot (profile-9).
     */
    private fun storeBothTiers() {
        cache.setBenefitsTier(retailTier, null)
        cache.setBenefitsTier(businessTier, "profile-9")
    }

    @Test
    fun noProfileReadsAndWritesTheRetailSlot() {
        cache.setBenefitsTier(retailTier, null)
        // A null profile is stored under DEFAULT_PROFILE_CACHE_KEY, the same slot a read with that
        // key returns.
        assertSame(retailTier, cache.getBenefitsTier(YelloCache.DEFAULT_PROFILE_CACHE_KEY))
    }

    @Test
    fun retailOptOutDropsOnlyTheRetailTier() = runBlocking {
        storeBothTiers()
        events.emit(YelloCacheEvent.UserOptOut)
        // Retail opt-out clears only the null-profile slot and sets optedOut.
        assertNull(cache.getBenefitsTier(null))
        assertSame(businessTier, cache.getBenefitsTier("profile-9"))
        assertTrue(cache.optedOut)
    }

    @Test
    fun businessOptOutKeepsTheRetailTierAndDropsEveryBusinessOne() = runBlocking {
        storeBothTiers()
        // Business opt-out clears every profile's tier but keeps the retail tier and leaves
        // optedOut false.
        events.emit(YelloCacheEvent.UserOptOutFromYelloForBusiness)
        assertSame(retailTier, cache.getBenefitsTier(null))
        assertNull(cache.getBenefitsTier("profile-9"))
        assertFalse(cache.optedOut)
    }

    @Test
    fun logoutClearsEveryTierAndFlag() = runBlocking {
        storeBothTiers()
        cache.yelloOnboarded = true
        // Logout also resets yelloOnboarded along with every tier.
        events.emit(LogoutEvent)
        assertNull(cache.getBenefitsTier(null))
        assertNull(cache.getBenefitsTier("profile-9"))
        assertFalse(cache.yelloOnboarded)
    }
}
