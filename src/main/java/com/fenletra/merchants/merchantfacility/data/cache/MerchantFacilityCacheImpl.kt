/*
 * Keeps merchant facilities and their outlets billing accounts in memory, each keyed by facility
 * id, and empties both maps when a logout event arrives. Storing under an id that is already
 * present replaces the earlier value. Reading an id that was never stored, or was stored before a
 * logout, gives null.
 */
package com.fenletra.merchants.merchantfacility.data.cache

import com.fenletra.merchants.merchantfacility.data.service.model.MerchantFacility
import com.fenletra.merchants.merchantfacility.data.service.model.MerchantFacilityOutletsBillingAccount
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent
import kotlinx.coroutines.CoroutineScope

class MerchantFacilityCacheImpl(coroutineScope: CoroutineScope, lifetime: CacheLifetime)
    : Cache(coroutineScope, lifetime), MerchantFacilityCache {

    /**
     * These are public mutable maps, so code outside the interface can also read or change entries
     * directly.
     */
    val merchantFacilities = mutableMapOf<String, MerchantFacility>()
    val merchantFacilityOutletsBillingAccount =
        mutableMapOf<String, MerchantFacilityOutletsBillingAccount>()

    override fun storeMerchantFacility(
        facilityId: String, merchantFacility: MerchantFacility
    ) {
        merchantFacilities[facilityId] = merchantFacility
    }

    override fun getMerchantFacility(facilityId: String): MerchantFacility? {
        return merchantFacilities[facilityId]
    }

    override fun storeMerchantFacilityOutletsBillingAccount(
        facilityId: String,
        merchantFacilityOutletBillingAccounts: MerchantFacilityOutletsBillingAccount) {
        merchantFacilityOutletsBillingAccount[facilityId] = merchantFacilityOutletBillingAccounts
    }

    override fun getMerchantFacilityOutletsBillingAccount(facilityId: String)
            : MerchantFacilityOutletsBillingAccount? {
        return merchantFacilityOutletsBillingAccount[facilityId]
    }

    /**
     * Only LogoutEvent clears the cache; any other event type leaves cached entries in place.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        if (event is LogoutEvent) {
            clear()
        }
    }

    /**
     * Empties both maps together, so no billing account remains cached after its facility is gone.
     */
    private fun clear() {
        merchantFacilities.clear()
        merchantFacilityOutletsBillingAccount.clear()

    }
}
