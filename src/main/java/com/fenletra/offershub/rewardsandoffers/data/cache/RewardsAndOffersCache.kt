/*
 * Keeps in-memory responses for rewards and offers content, offer details, consumer and business
 * offers, and the two shopping Yello offers, plus voucher codes, all as mutable properties that
 * callers read and write directly. onInvalidationEvent overrides the Cache hook and clears a
 * different subset of these fields for each event. Voucher codes are stored in a map that is
 * created on the first write and dropped again by several events.
 */
package com.fenletra.offershub.rewardsandoffers.data.cache

import com.fenletra.helix.services.content.CmsResponse
import com.fenletra.offershub.rewardsandoffers.data.service.model.OfferDetailsContentResponse
import com.fenletra.offershub.rewardsandoffers.data.service.model.OffersResponse
import com.fenletra.offershub.rewardsandoffers.data.service.model.RewardsAndOffersContent
import com.fenletra.offershub.rewardsandoffers.data.service.model.ShoppingYelloOfferResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent
import kotlinx.coroutines.CoroutineScope

class RewardsAndOffersCache(coroutineScope: CoroutineScope, lifetime: CacheLifetime) : Cache(coroutineScope, lifetime) {
    var rewardsAndOffersContentResponse: CmsResponse<RewardsAndOffersContent>? = null
    var offerDetailsContentResponse = mutableMapOf<String, OfferDetailsContentResponse?>()
    var offersResponse: OffersResponse? = null
    var businessOffersResponse: OffersResponse? = null
    var offersContentResponse: Map<String, Any?> = emptyMap()
    var voucherCodes: MutableMap<String, String>? = null
    var shoppingYelloOfferResponse: ShoppingYelloOfferResponse? = null
    var shoppingYelloForBusinessOfferResponse: ShoppingYelloOfferResponse? = null

    /**
     * Logout clears every field; the other events leave rewardsAndOffersContentResponse,
     * offerDetailsContentResponse and offersContentResponse intact.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        when (event) {
            LogoutEvent -> {
                rewardsAndOffersContentResponse = null
                offerDetailsContentResponse = mutableMapOf()
                offersResponse = null
                businessOffersResponse = null
                offersContentResponse = emptyMap()
                shoppingYelloOfferResponse = null
                shoppingYelloForBusinessOfferResponse = null
                voucherCodes = null
            }
            is RewardsAndOffersEvent.OfferConsumed -> {
                // RewardActivated and EnteredCompetition both reach this branch through the sealed
                // OfferConsumed interface; business offers and the business Yello response stay
                // cached.
                offersResponse = null
                shoppingYelloOfferResponse = null
                voucherCodes = null
            }
            // Opting out of offers drops consumer and business offers but keeps
            // shoppingYelloForBusinessOfferResponse.
            RewardsAndOffersEvent.UserOptOut -> {
                offersResponse = null
                businessOffersResponse = null
                shoppingYelloOfferResponse = null
                voucherCodes = null
            }
            // Each Yello opt-out clears only its own shopping response and nothing else.
            RewardsAndOffersEvent.UserOptOutFromYello -> {
                shoppingYelloOfferResponse = null
            }
            RewardsAndOffersEvent.UserOptOutFromYelloForBusiness -> {
                shoppingYelloForBusinessOfferResponse = null
            }
        }
    }

    /**
     * Returns null both when no code was stored for the key and when the map is null, either
     * before the first write or after an event cleared it.
     */
    fun getVoucherCode(key: String): String? {
        return voucherCodes?.get(key)
    }

    fun setVoucherCode(key: String, voucherCode: String) {
        // Creates the map if it is null, for example after logout, so the set below always has a
        // map to write into.
        voucherCodes = voucherCodes ?: mutableMapOf()
        voucherCodes?.set(key, voucherCode)
    }
}
