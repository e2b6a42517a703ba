/*
 * Holds facility details in memory, keyed by account number, for the repository to read and write.
 * onInvalidationEvent, overridden from the Cache base, empties the map on a LogoutEvent and
 * ignores every other event type.
 */
package com.fenletra.corporatecardfacilitymaintenance.data.cache

import com.fenletra.corporatecardfacilitymaintenance.data.service.response.FacilityDetailsResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent
import kotlinx.coroutines.CoroutineScope

class CorporateCardFacilityMaintenanceCacheImpl(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : Cache(coroutineScope, lifetime), CorporateCardFacilityMaintenanceCache {

    /**
     * Storing again under the same account number replaces the earlier entry.
     */
    val corporateCardFacilityMaintenanceDetails: MutableMap<String, FacilityDetailsResponse> = mutableMapOf()

    override suspend fun onInvalidationEvent(event: InvalidationEvent): Unit = when (event) {
        is LogoutEvent -> clear()
        else -> Unit
    }

    private fun clear() {
        corporateCardFacilityMaintenanceDetails.clear()
    }

    override fun getFacilityDetails(accountNumber: String): FacilityDetailsResponse? {
        return corporateCardFacilityMaintenanceDetails[accountNumber]
    }

    override fun storeFacilityDetails(accountNumber: String, facilityDetails: FacilityDetailsResponse) {
        corporateCardFacilityMaintenanceDetails[accountNumber] = facilityDetails
    }
}
