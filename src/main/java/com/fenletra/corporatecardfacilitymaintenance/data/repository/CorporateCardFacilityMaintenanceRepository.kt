package com.fenletra.corporatecardfacilitymaintenance.data.repository

import com.fenletra.corporatecardfacilitymaintenance.data.service.response.FacilityDetailsResponse

/**
 * Repository to handle all data processes related to Facility Maintenance operation.
 */
interface CorporateCardFacilityMaintenanceRepository {
    /**
     * Retrieves the Facility details.
     * @param accountNumber Account number.
     * @param getFromCache Optional flag to retrieve data from cache. Default is false to force server.
     */
    suspend fun getFacilityDetails(
        accountNumber: String,
        getFromCache: Boolean = false
    ): FacilityDetailsResponse
}
