package com.fenletra.businessoverdraft.data.service

import com.fenletra.linesofcredit.data.api.model.accountdetails.AccountDetailFeaturesResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * Retrofit service for an account's features, of which the business overdraft is one; the
 * account is named by the accountNumberHash header.
 */
interface BusinessOverdraftFeatureService {
    @GET(ACCOUNT_DETAIL_FEATURES_ENDPOINT)
    suspend fun getBusinessOverdraftFeature(
        @Header("accountNumberHash") accountNumberHash: String,
    ): Response<AccountDetailFeaturesResponse>

    private companion object {
        const val ACCOUNT_DETAIL_FEATURES_ENDPOINT = "retail/accountdetails/v1/accounts/features"
    }
}
