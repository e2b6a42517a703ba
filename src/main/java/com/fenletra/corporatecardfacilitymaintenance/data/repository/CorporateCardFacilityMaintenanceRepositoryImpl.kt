/*
 * Fetches facility details for an account either straight from the service or through the
 * in-memory cache, depending on the caller's flag.
 */
package com.fenletra.corporatecardfacilitymaintenance.data.repository

import com.fenletra.corporatecardfacilitymaintenance.data.cache.CorporateCardFacilityMaintenanceCache
import com.fenletra.corporatecardfacilitymaintenance.data.service.CorporateCardFacilityMaintenanceService
import com.fenletra.corporatecardfacilitymaintenance.data.service.response.FacilityDetailsResponse

class CorporateCardFacilityMaintenanceRepositoryImpl(
    private val corporateCardFacilityMaintenanceService: CorporateCardFacilityMaintenanceService,
    private val corporateCardFacilityMaintenanceCache: CorporateCardFacilityMaintenanceCache
) : CorporateCardFacilityMaintenanceRepository {

    private suspend fun getCorporateCardFacilityDetails(accountNumber: String): FacilityDetailsResponse {
        return corporateCardFacilityMaintenanceService.getFacilityDetails(accountNumber)
    }

    override suspend fun getFacilityDetails(accountNumber: String, getFromCache: Boolean): FacilityDetailsResponse {
        // A forced server fetch does not write to the cache, so a later cached read may return an
        // older stored entry.
        if (!getFromCache) return getCorporateCardFacilityDetails(accountNumber)

        // On a miss, the service result is stored before it is returned. If the service throws,
        // the exception propagates and nothing is stored.
        val facilityDetails = corporateCardFacilityMaintenanceCache.getFacilityDetails(accountNumber)
            ?: getCorporateCardFacilityDetails(accountNumber).also { cardDetails ->
                corporateCardFacilityMaintenanceCache.storeFacilityDetails(accountNumber, cardDetails)
            }
        return facilityDetails
    }
}
