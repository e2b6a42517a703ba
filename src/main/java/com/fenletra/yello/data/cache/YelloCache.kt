/*
 * Keeps Yello state for a login session in memory: flags, content responses and per-profile
 * benefit tiers, all set directly by callers. The base Cache delivers invalidation events to
 * onInvalidationEvent, which clears only the state that event affects. Logout resets the flags,
 * nulls the content responses and empties the tier map. Each opt-out event drops benefit data for
 * its side and sets its flag, and the two Invalidate events only reset a flag.
 */
package com.fenletra.yello.data.cache

import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent
import com.fenletra.yello.data.service.BenefitsResponse
import com.fenletra.yello.data.service.BenefitsTierResponse
import com.fenletra.yello.data.service.CashbackContentResponse
import com.fenletra.yello.data.service.OptOutContentResponse
import com.fenletra.yello.data.service.SupplementaryContentResponse
import com.fenletra.yello.data.service.TabStructureContentResponse
import com.fenletra.yello.data.service.TrackerResponse

import kotlinx.coroutines.CoroutineScope

class YelloCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime,
) : Cache(coroutineScope, lifetime) {

    var yelloVisitInSession: Boolean = false

    var optedOut: Boolean = false
    var optedOutFromYelloForBusiness: Boolean = false

    var cashbackContent: CashbackContentResponse? = null

    var retailContentStructure: TabStructureContentResponse? = null
    var retailSupplementaryContent: SupplementaryContentResponse? = null
    var benefitsResponse: BenefitsResponse? = null
    var trackerResponse: TrackerResponse? = null

    var businessContentStructure: TabStructureContentResponse? = null
    var businessSupplementaryContent: SupplementaryContentResponse? = null
    var profileBenefitsResponse: BenefitsResponse? = null
    var profileBenefitsProfileId: String? = null

    var yelloOnboarded: Boolean = false
    var optOutContentResponse: OptOutContentResponse? = null
    var yelloForBusinessOptOutContentResponse: OptOutContentResponse? = null

    /**
     * Keyed by profile id; a null id uses DEFAULT_PROFILE_CACHE_KEY, so retail and "no profile"
     * lookups share one entry.
     */
    private val benefitsTierCache: MutableMap<String, BenefitsTierResponse> = mutableMapOf()

    /**
     * For example, getBenefitsTier(null) reads the "retail" entry, while an id never stored
     * returns null.
     */
    fun getBenefitsTier(profileId: String?): BenefitsTierResponse? =
        benefitsTierCache[profileId ?: DEFAULT_PROFILE_CACHE_KEY]

    /**
     * Replaces any tier already stored under the same key.
     */
    fun setBenefitsTier(response: BenefitsTierResponse, profileId: String?) {
        benefitsTierCache[profileId ?: DEFAULT_PROFILE_CACHE_KEY] = response
    }

    /**
     * Events that match no branch fall through the when and change nothing.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        when (event) {
            // Resets each flag to false and nulls the content responses, so the next user sees
            // none of the previous user's data.
            LogoutEvent -> {
                yelloVisitInSession = false
                yelloOnboarded = false
                optOutContentResponse = null
                yelloForBusinessOptOutContentResponse = null
                benefitsResponse = null
                profileBenefitsResponse = null
                optedOut = false
                optedOutFromYelloForBusiness = false
                cashbackContent = null
                retailContentStructure = null
                businessContentStructure = null
                retailSupplementaryContent = null
                businessSupplementaryContent = null
                trackerResponse = null
                benefitsTierCache.clear()
            }

            YelloCacheEvent.UserOptOut -> {
                // Retail opt-out removes only the retail tier entry, leaving business profile
                // tiers in place.
                benefitsResponse = null
                trackerResponse = null
                benefitsTierCache.remove(DEFAULT_PROFILE_CACHE_KEY)
                optedOut = true
            }

            YelloCacheEvent.UserOptOutFromYelloForBusiness -> {
                // Retail benefits and tracker data stay cached on a business opt-out.
                profileBenefitsResponse = null
                optedOutFromYelloForBusiness = true
                // Keep only the retail tier; drop every business profile tier
                benefitsTierCache.entries.removeAll { it.key != DEFAULT_PROFILE_CACHE_KEY }
            }

            // These reset only the flag; responses cleared by the opt-out events are not restored
            // here.
            YelloCacheEvent.InvalidateOptOut -> optedOut = false
            YelloCacheEvent.InvalidateOptOutFromYelloForBusiness -> optedOutFromYelloForBusiness = false
        }
    }

    companion object {
        /**
         * Key for the retail tier, also used whenever the profile id is null.
         */
        const val DEFAULT_PROFILE_CACHE_KEY = "retail"
    }
}
