/*
 * Pairs GET calls for account and ETF data, keyed by path segments, with POSTs of CQ5CopyRequest
 * to a single content endpoint that differ only by the response type they parse into. The account
 * and asset GETs return Response<T>. All content calls except getBroadcastContent return bare
 * bodies and throw HttpException on a non-2xx reply.
 */
package com.fenletra.service.commsec

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import com.fenletra.dto.commsec.dto.BroadcastContentResponse
import com.fenletra.dto.commsec.dto.CommSecAccount
import com.fenletra.dto.commsec.dto.CommSecAssetDetailsResponse
import com.fenletra.dto.commsec.dto.CommSecAssetHistoryResponse
import com.fenletra.dto.commsec.dto.CommSecOrderManagementContentResponse
import com.fenletra.dto.commsec.dto.InvestingAccountDetailsContentResponse
import com.fenletra.dto.commsec.dto.InvestingAssetDirectoryContentResponse
import com.fenletra.dto.commsec.dto.InvestingAssetOverviewContentResponse
import com.fenletra.dto.commsec.dto.InvestingManageAccountContentResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

import retrofit2.Response

interface CommSecService {
    @GET("/retail/investmenttracker/sharesaccounts/{accountnumberhash}")
    suspend fun getAccountDetails(
        @Path("accountnumberhash") accountNumberHash: String,
    ): Response<CommSecAccount>

    /**
     * Has no leading slash, so it is appended to the base URL path, unlike the GET routes above.
     */
    @POST("retail/contentservice.edge/v1/content")
    suspend fun getAccountDetailsContent(
        @Body cmsRequest: CQ5CopyRequest,
    ): InvestingAccountDetailsContentResponse

    /**
     * Parses into the same history model as CommSecBaasService.getDomesticChart, so both chart
     * sources feed one type.
     */
    @GET("/retail/investmenttracker/etfs/{stockCode}/history/{resolution}")
    suspend fun getAssetHistory(
        @Path("stockCode") stockCode: String,
        @Path("resolution") resolution: String,
    ): Response<CommSecAssetHistoryResponse>

    @GET("/retail/investmenttracker/etfs/{stockCode}/details")
    suspend fun getAssetDetails(
        @Path("stockCode") stockCode: String,
    ): Response<CommSecAssetDetailsResponse>

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getAssetDirectoryContent(
        @Body cmsRequest: CQ5CopyRequest,
    ): InvestingAssetDirectoryContentResponse

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getAssetOverviewContent(
        @Body cmsRequest: CQ5CopyRequest,
    ): InvestingAssetOverviewContentResponse

    /**
     * The only content call here wrapped in Response, so its failures return instead of throwing.
     */
    @POST("retail/contentservice.edge/v1/content")
    suspend fun getBroadcastContent(
        @Body cmsRequest: CQ5CopyRequest,
    ): Response<BroadcastContentResponse>

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getManageAccountContent(
        @Body cmsRequest: CQ5CopyRequest,
    ): InvestingManageAccountContentResponse

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getOrderManagementContent(
        @Body cmsRequest: CQ5CopyRequest,
    ): CommSecOrderManagementContentResponse
}
