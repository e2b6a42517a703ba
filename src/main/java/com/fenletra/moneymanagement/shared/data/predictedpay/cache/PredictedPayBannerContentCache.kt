package com.fenletra.moneymanagement.shared.data.predictedpay.cache

import com.fenletra.moneymanagement.shared.data.predictedpay.model.PredictedPayBannerDto
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent
import com.fenletra.storage.cache.UserLoginSessionLifetime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Holds predicted pay banner content keyed by content node.
 * The content is cleared when the user logs out.
 */
class PredictedPayBannerContentCache @Inject constructor(
    @ApplicationCoroutineScope coroutineScope: CoroutineScope,
    lifetime: UserLoginSessionLifetime
) : Cache(coroutineScope, lifetime) {

    /**
     * Only a logout empties the map; any other invalidation event leaves cached banners in place.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        when (event) {
            is LogoutEvent -> clear()
        }
    }

    /**
     * A plain HashMap; every access locks on the map itself so concurrent calls are synchronised.
     */
    private val bannerContentMap: HashMap<String, PredictedPayBannerDto> = HashMap()

    private fun clear() {
        synchronized(bannerContentMap) { bannerContentMap.clear() }
    }

    /**
     * Overwrites any banner already held for the same content node.
     */
    fun cacheBannerContent(contentNode: String, bannerDto: PredictedPayBannerDto) {
        synchronized(bannerContentMap) { bannerContentMap[contentNode] = bannerDto }
    }

    /**
     * Returns null when nothing has been cached for this node, including after logout.
     */
    fun getBannerContent(contentNode: String) = synchronized(bannerContentMap) { bannerContentMap[contentNode] }
}
