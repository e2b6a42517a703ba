/*
 * Fetches a facility's outlet billing account either from the shared cache or from the service.
 * Every service response is written back into the cache before it is returned, so a later cached
 * read can skip the service.
 */
package com.fenletra.merchants.merchantfacility.data.repository

import com.fenletra.merchants.merchantfacility.data.cache.MerchantFacilityCache
import com.fenletra.merchants.merchantfacility.data.service.MerchantFacilityService
import com.fenletra.merchants.merchantfacility.data.service.model.MerchantFacilityOutletsBillingAccount
import javax.inject.Inject

class MerchantFacilityOutletRepositoryImpl @Inject constructor(
    private val merchantFacilityService: MerchantFacilityService,
    private val merchantFacilityCache: MerchantFacilityCache
) : MerchantFacilityOutletRepository {

    override suspend fun getMerchantFacilityOutletsBillingAccount(
        facilityId: String,
        getFromCache: Boolean
    ): MerchantFacilityOutletsBillingAccount {
        // With getFromCache true, a cached entry for the id is returned without a service call.
        // For example, a stored entry for id F1 comes back directly, while an uncached F2 goes on
        // to a fetch.
        return if (getFromCache) {
            val cachedData =
                merchantFacilityCache.getMerchantFacilityOutletsBillingAccount(facilityId)
            if (cachedData != null) {
                cachedData
            } else {
                val serviceData =
                    merchantFacilityService.getMerchantFacilityOutletsBillingAccount(facilityId)
                merchantFacilityCache.storeMerchantFacilityOutletsBillingAccount(
                    facilityId,
                    serviceData.data
                )
                // If the service call throws, nothing is stored and the exception reaches the
                // caller.
                return serviceData.data
            }
        } else {
            // A forced refresh also replaces the cached entry.
            val serviceData =
                merchantFacilityService.getMerchantFacilityOutletsBillingAccount(facilityId)
            merchantFacilityCache.storeMerchantFacilityOutletsBillingAccount(facilityId, serviceData.data)
            return serviceData.data
        }
    }
}
