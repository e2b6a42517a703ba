/*
 * Every method POSTs a CQ5CopyRequest to one content endpoint and differs only in the type the
 * JSON reply is parsed into, so the request body decides which content comes back. Each call
 * returns Response<T>, so HTTP errors do not throw and callers must check isSuccessful before
 * reading the body.
 */
package com.fenletra.service.commsec

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.dto.commsec.dto.CommSecAssetOverviewContentResponse
import com.fenletra.dto.commsec.dto.CommSecDomesticAssetOverviewContentResponse
import com.fenletra.dto.commsec.dto.CommSecMarketSearchContentResponse
import com.fenletra.dto.commsec.dto.CommSecPocketEtfListContentResponse
import com.fenletra.dto.commsec.dto.CommSecProxyContentResponse
import com.fenletra.dto.commsec.dto.EligibleAccountsContentResponse
import com.fenletra.dto.commsec.dto.InvestmentTrackerContentResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

import retrofit2.Response

/**
 * The leading slash makes this resolve from the host root, ignoring any path segment on the
 * configured base URL.
 */
private const val GET_CONTENT = "/Neon/Apps/ESD.Content.Services/v1/App/content/get-content"

interface CommSecContentService {
    /**
     * The converter fills the declared response type from whatever JSON arrives, so the request
     * must ask for content of that shape.
     */
    @POST(GET_CONTENT)
    suspend fun getCommSecAssetOverviewContent(
        @Body cmsRequest: CQ5CopyRequest,
    ): Response<CommSecAssetOverviewContentResponse>

    @POST(GET_CONTENT)
    suspend fun getCommSecDomesticAssetOverviewContent(
        @Body cmsRequest: CQ5CopyRequest,
    ): Response<CommSecDomesticAssetOverviewContentResponse>

    @POST(GET_CONTENT)
    suspend fun getCommSecMarketSearchContent(
        @Body cmsRequest: CQ5CopyRequest,
    ): Response<CommSecMarketSearchContentResponse>

    @POST(GET_CONTENT)
    suspend fun getInvestmentTrackerContent(
        @Body cmsRequest: CQ5CopyRequest,
    ): Response<InvestmentTrackerContentResponse>

    @POST(GET_CONTENT)
    suspend fun getCommSecProxyContent(
        @Body cmsRequest: CQ5CopyRequest,
    ): Response<CommSecProxyContentResponse>

    @POST(GET_CONTENT)
    suspend fun getCommSecPocketETFListContent(
        @Body cmsRequest: CQ5CopyRequest,
    ): Response<CommSecPocketEtfListContentResponse>

    @POST(GET_CONTENT)
    suspend fun getEligibleAccountsContent(
        @Body cmsRequest: CQ5CopyRequest,
    ): Response<EligibleAccountsContentResponse>
}
