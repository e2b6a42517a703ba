package com.fenletra.corporatecardfacilitymaintenance.data.cache

import com.fenletra.corporatecardfacilitymaintenance.data.service.response.FacilityDetailsResponse

/**
 * Facility details kept per account number; an entry is returned as stored until replaced or the
 * cache is cleared.
 */
interface CorporateCardFacilityMaintenanceCache {
    /**
     * Returns corporate card facility details from the cache.
     */
    fun getFacilityDetails(accountNumber: String): FacilityDetailsResponse?

    /**
     * Stores corporate card facility details in the cache.
     */
    fun storeFacilityDetails(accountNumber: String, facilityDetails: FacilityDetailsResponse)
}
