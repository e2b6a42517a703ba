/*
 * Retrofit interface that fetches one facility's details as a suspending call.
 */
package com.fenletra.corporatecardfacilitymaintenance.data.service

import retrofit2.http.GET
import retrofit2.http.Header
import com.fenletra.corporatecardfacilitymaintenance.data.service.response.FacilityDetailsResponse

interface CorporateCardFacilityMaintenanceService {

    /**
     * The account number goes in a request header, not in the path.
     */
    @GET(CARD_ARRANGEMENT)
    suspend fun getFacilityDetails(@Header("accountNumber") accountNumber: String): FacilityDetailsResponse
}
