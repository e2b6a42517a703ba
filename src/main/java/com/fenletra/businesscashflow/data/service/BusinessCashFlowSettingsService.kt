/*
 * Reads and writes business preference accounts at one shared path: GET to read them and POST to
 * send a SettingsRequest. A null profileId is left out of the query.
 */
package com.fenletra.businesscashflow.data.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import com.fenletra.businesscashflow.data.service.model.SettingsRequest
import com.fenletra.businesscashflow.data.service.model.SettingsResponse

import retrofit2.Response

private const val PREFERENCES_PATH =
    "retail/enrichedtransactions.edge/v1/aggregatedView/business-preferences"

interface BusinessCashFlowSettingsService {

    @GET(PREFERENCES_PATH)
    suspend fun getAccounts(
        @Query("profileId") profileId: String? = null
    ): SettingsResponse

    /**
     * Because the return type is Response<Void>, a non-2xx status is returned rather than thrown,
     * so callers must check isSuccessful.
     */
    @POST(PREFERENCES_PATH)
    suspend fun updateAccounts(
        @Query("profileId") profileId: String? = null,
        @Body accounts: SettingsRequest
    ): Response<Void>
}
