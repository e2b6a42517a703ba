/*
 * Declares Retrofit suspend calls for overdraft eligibility lookup, limit update and limit
 * deletion against relative paths that Retrofit resolves from its base URL. Each returns a
 * Retrofit Response, so callers check the status and body themselves instead of catching HTTP
 * errors.
 */
package com.fenletra.linesofcredit.data.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import com.fenletra.linesofcredit.data.api.model.eligibility.OverdraftEligibilityResponse
import com.fenletra.linesofcredit.data.api.model.reduce.OverdraftLimitReductionDeleteRequest
import com.fenletra.linesofcredit.data.api.model.reduce.OverdraftLimitReductionUpdateRequest
import com.fenletra.linesofcredit.data.api.model.reduce.OverdraftUpdateResponse

import retrofit2.Response

interface OverdraftService {
    /**
     * The hash fills the {account-hash} path segment, and type is appended as a query parameter.
     */
    @GET(OVERDRAFT_ELIGIBILITY_ENDPOINT)
    suspend fun getOverdraftEligibility(
        @Path("account-hash") accountNumberHash: String,
        @Query("type") type: String,
    ): Response<OverdraftEligibilityResponse>

    @PUT(OVERDRAFT_UPDATE_LIMIT)
    suspend fun updateOverdraftLimit(
        @Body request: OverdraftLimitReductionUpdateRequest
    ): Response<OverdraftUpdateResponse>

    @HTTP(method = "DELETE", path = OVERDRAFT_DELETE, hasBody = true)
    suspend fun deleteOverdraft(
        @Body request: OverdraftLimitReductionDeleteRequest
    ): Response<OverdraftUpdateResponse>

    private companion object {
        const val OVERDRAFT_UPDATE_LIMIT = "retail/accountdetails/v1/accounts/updateLimit"
        const val OVERDRAFT_DELETE = "retail/accountdetails/v1/accounts/deleteLimit"
        const val OVERDRAFT_ELIGIBILITY_ENDPOINT = "retail/accountdetails/v1/eligibility/{account-hash}"
    }
}
