/*
 * Resolves a merchant facility by id through the shared cache and the service. Each fetched
 * facility is stored in the cache so that later cached reads can skip the service.
 */
package com.fenletra.merchants.merchantfacility.data.repository

import com.fenletra.merchants.merchantfacility.data.cache.MerchantFacilityCache
import com.fenletra.merchants.merchantfacility.data.service.MerchantFacilityService
import com.fenletra.merchants.merchantfacility.data.service.model.MerchantFacility

class MerchantFacilityRepositoryImpl(
    private val merchantFacilityCache: MerchantFacilityCache,
    private val merchantFacilityService: MerchantFacilityService
) : MerchantFacilityRepository {

    override suspend fun getMerchantFacility(
        facilityId: String,
        getFromCache: Boolean
    ): MerchantFacility {
        return if (getFromCache) {
            val cachedData =
                merchantFacilityCache.getMerchantFacility(facilityId)
            cachedData ?: run {
                // This one-argument call resolves to the private overload, not the override.
                // Kotlin prefers a candidate that needs no default argument, so the call does not
                // recurse.
                val merchantFacility = getMerchantFacility(facilityId)
                merchantFacilityCache.storeMerchantFacility(
                    facilityId,
                    merchantFacility
                )
                merchantFacility
            }
        } else {
            // A fresh fetch here also replaces the cached entry.
            getMerchantFacility(facilityId).also {
                merchantFacilityCache.storeMerchantFacility(facilityId, it)
            }
        }
    }

    private suspend fun getMerchantFacility(
        facilityId: String
    ): MerchantFacility {
        val serviceData =
            merchantFacilityService.getMerchantFacility(facilityId)
        // Only the nested facility is returned; the rest of the response is not passed on.
        return serviceData.data.facility
    }
}
