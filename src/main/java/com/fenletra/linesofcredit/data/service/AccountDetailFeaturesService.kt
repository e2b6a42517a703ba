/*
 * Declares a Retrofit suspend call that fetches account detail features, identifying the account
 * by a hash sent as a request header rather than in the path.
 */
package com.fenletra.linesofcredit.data.service

import retrofit2.http.GET
import retrofit2.http.Header

import com.fenletra.linesofcredit.data.api.model.accountdetails.AccountDetailFeaturesResponse

import retrofit2.Response

interface AccountDetailFeaturesService {
    @GET(ACCOUNT_DETAIL_FEATURES_ENDPOINT)
    suspend fun getAccountDetailFeatures(
        @Header("accountNumberHash") accountNumberHash: String,
    ): Response<AccountDetailFeaturesResponse>

    private companion object {
        const val ACCOUNT_DETAIL_FEATURES_ENDPOINT = "retail/accountdetails/v1/accounts/features"
    }
}
