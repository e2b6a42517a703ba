/*
 * Checks that ShoppingHubCache expires its stored dashboard tile and clears session values on
 * logout. The cache sits on two SharedPreferences stores, and its CacheLifetime exposes a
 * MutableSharedFlow that the test emits on. A tile read while its timestamp is more than a day old
 * returns null and removes the timestamp. A plain invalidation event keeps the opt-in flag, while
 * LogoutEvent clears it along with the eligibility.
 */
package com.fenletra.offershub.shoppinghub.cache

import android.content.Context
import com.fenletra.offershub.shoppinghub.service.model.TileDetailsResponse
import com.fenletra.offershub.shoppinghub.service.model.YelloForBusinessEligibility
import com.fenletra.storage.GsonDataStorageSerializer
import com.fenletra.storage.RxSharedPreferenceStorage
import com.fenletra.storage.SharedPreferenceStorage
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShoppingHubCacheTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The test keeps this store so it can rewrite the tile timestamp directly.
     */
    private val prefs = SharedPreferenceStorage(context.getSharedPreferences("app", Context.MODE_PRIVATE))
    /**
     * This flow has no replay, so an event emitted while nothing is collecting is dropped.
     */
    private val events = MutableSharedFlow<InvalidationEvent>()
    /**
     * Dispatchers.Unconfined runs the cache's event handling inside emit, so its effect can be
     * seen as soon as emit returns.
     */
    private val cache = ShoppingHubCache(
        prefs,
        RxSharedPreferenceStorage(context.getSharedPreferences("rx", Context.MODE_PRIVATE), GsonDataStorageSerializer(Gson())),
        CoroutineScope(Dispatchers.Unconfined),
        object : CacheLifetime { override val invalidationEvents = events },
    )
    private val tile = TileDetailsResponse("Deals for you", emptyList(), null)

    @Test
    fun aFreshlyStoredTileIsServed() = runBlocking {
        // Saving the tile also stores the timestamp that the validity check reads.
        cache.updateShoppingDealTileDetails(tile)
        assertTrue(cache.isDashboardTileCacheValid())
        assertEquals(tile, cache.getDashboardTileDetails().blockingGet())
    }

    @Test
    fun aTileOlderThanADayIsDroppedTogetherWithItsTimestamp() = runBlocking {
        cache.updateShoppingDealTileDetails(tile)
        // The timestamp is set to 25 × 60 × 60 × 1000 = 90,000,000 ms ago, which is one hour past
        // a day. The key must match the one the cache writes.
        prefs["shoppingDealsTileCacheTimeStamp"] = System.currentTimeMillis() - 25 * 60 * 60 * 1000L
        assertFalse(cache.isDashboardTileCacheValid())
        // Reading a stale tile gives null rather than the stored value.
        assertNull(cache.getDashboardTileDetails().blockingGet())
        // The stale timestamp is removed as well, not just ignored.
        assertFalse(prefs.contains("shoppingDealsTileCacheTimeStamp"))
    }

    @Test
    fun logoutForgetsTheSessionButOtherEventsDoNot() = runBlocking {
        // Both session values are set so that the two events can be told apart.
        cache.optInStatus = true
        cache.yelloForBusinessEligibility = YelloForBusinessEligibility.Eligible("cif")
        // This anonymous event is not a logout, so the opt-in flag must survive it.
        events.emit(object : InvalidationEvent {})
        assertTrue(cache.hasUserOptedIn)
        events.emit(LogoutEvent)
        assertFalse(cache.hasUserOptedIn)
        // Logout also clears the business eligibility to null.
        assertNull(cache.yelloForBusinessEligibility)
    }
}
