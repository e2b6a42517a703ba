/*
 * Retrofit suspend call that fetches one policy's details; the Response wrapper leaves status
 * checks to the caller.
 */
package com.fenletra.insurance.data.service

import retrofit2.http.GET
import retrofit2.http.Path

import com.fenletra.insurance.data.dto.GeneralInsurancePolicyDetailsResponse

import retrofit2.Response

interface GeneralInsuranceService {

    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root, ignoring
     * any path on the base URL.
     */
    @GET("/general-insurance/product-cross-sell/wp/v1/hci/xapi/policy-details/{policyNumber}")
    suspend fun getGeneralInsurancePolicyDetails(
        @Path("policyNumber") policyNumber: String
    ): Response<GeneralInsurancePolicyDetailsResponse>
}
