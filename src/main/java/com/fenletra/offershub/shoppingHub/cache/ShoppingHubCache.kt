/*
 * Holds shopping hub state in two tiers: in-memory fields for content, eligibility and opt-in
 * results, and persisted dashboard tile data split across two stores, with a timestamp in
 * dataStorage and the tile itself in rxSharedPreferenceStorage. Tile reads check the timestamp
 * first. Once it is missing or too old, they treat the tile as absent and clear both keys. Writers
 * set the timestamp and the tile together. Logout clears every in-memory field but leaves the
 * persisted tile keys alone.
 */
package com.fenletra.offershub.shoppinghub.cache

import com.fenletra.helix.services.content.CmsResponse
import com.fenletra.offershub.shoppinghub.service.model.OffersHubContent
import com.fenletra.offershub.shoppinghub.service.model.OnboardingContentResponse
import com.fenletra.offershub.shoppinghub.service.model.ShoppingHubContent
import com.fenletra.offershub.shoppinghub.service.model.TileDetailsResponse
import com.fenletra.offershub.shoppinghub.service.model.YelloForBusinessEligibility
import com.fenletra.offershub.shoppinghub.service.model.hub.content.HubContentResponse
import com.fenletra.storage.DataStorage
import com.fenletra.storage.RxSharedPreferenceStorage
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await

internal class ShoppingHubCache(
    private val dataStorage: DataStorage,
    private val rxSharedPreferenceStorage: RxSharedPreferenceStorage,
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime,
) : Cache(coroutineScope, lifetime) {
    companion object {
        private const val DEALS_LAST_UPDATED_TIMESTAMP_KEY = "shoppingDealsTileCacheTimeStamp"
        private const val DEALS_TILE_DATA_CACHE_KEY = "shoppingDealsTileCacheKey"
        /**
         * Maximum tile age in milliseconds, compared against the difference between now and the
         * stored timestamp.
         */
        private const val MAX_CACHE_TIME = 86400000
    }

    var shoppingHubContentResponse: CmsResponse<ShoppingHubContent>? = null
    var hubSectionContentResponse: OffersHubContent? = null
    var yelloForBusinessEligibility: YelloForBusinessEligibility? = null
    var onboardingContentResponse: OnboardingContentResponse? = null
    var hasUserOptedIn: Boolean = false
    var hubContentResponse: HubContentResponse? = null

    /**
     * Alias for hasUserOptedIn; writes through either property change the same field.
     */
    var optInStatus: Boolean
        get() = hasUserOptedIn
        set(value) {
            hasUserOptedIn = value
        }

    /**
     * When the timestamp check fails, this deletes both tile keys and then returns an empty Maybe,
     * so callers can fall through to a fetch. Otherwise the Maybe reads the stored JSON as
     * TileDetailsResponse.
     */
    suspend fun getDashboardTileDetails(): io.reactivex.Maybe<TileDetailsResponse> {
        return if (isDashboardTileCacheValid()) {
            rxSharedPreferenceStorage[DEALS_TILE_DATA_CACHE_KEY, object : TypeToken<TileDetailsResponse>() {}.type]
        } else {
            // Invalidate cache if invalid
            invalidateDashboardTileCache()
            io.reactivex.Maybe.empty<TileDetailsResponse>()
        }
    }

    fun updateShoppingDealTileDetails(tileDetails: TileDetailsResponse) {
        dataStorage[DEALS_LAST_UPDATED_TIMESTAMP_KEY] = System.currentTimeMillis()
        rxSharedPreferenceStorage.set(DEALS_TILE_DATA_CACHE_KEY, tileDetails).subscribe()
    }

    suspend fun invalidateDashboardTileCache() {
        dataStorage.remove(DEALS_LAST_UPDATED_TIMESTAMP_KEY)
        rxSharedPreferenceStorage.remove(DEALS_TILE_DATA_CACHE_KEY)
            .await()
    }

    fun invalidateYelloForBusinessEligibilityCache() {
        yelloForBusinessEligibility = null
    }

    /**
     * A missing key reads as the 0L default, which takeIf turns into null and so false. Example:
     * stored 1,000 and now 50,000 give 49,000, which is below the limit, so the result is true.
     */
    fun isDashboardTileCacheValid() = dataStorage.get(DEALS_LAST_UPDATED_TIMESTAMP_KEY, 0L)?.takeIf { it > 0L }
        ?.let { System.currentTimeMillis() - it < MAX_CACHE_TIME } ?: false

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        if (event == LogoutEvent) {
            shoppingHubContentResponse = null
            hubSectionContentResponse = null
            yelloForBusinessEligibility = null
            onboardingContentResponse = null
            hubContentResponse = null
            hasUserOptedIn = false
        }
    }
}
