/*
 * Declares a Retrofit client whose suspend methods each POST a CQ5CopyRequest body to one shared
 * content path and decode the reply into a different response type. The path never changes, so the
 * request the caller builds decides which content comes back; the method chosen only decides how
 * the reply is parsed. Calls must run in a coroutine, and an HTTP error response surfaces as a
 * thrown exception rather than a return value.
 */
package com.fenletra.investinghub.data.service

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.investinghub.data.dto.InvestingHubBroadcastResponse
import com.fenletra.investinghub.data.dto.InvestingHubContentResponse
import com.fenletra.investinghub.data.dto.InvestingHubEtfThemeContentResponse
import com.fenletra.investinghub.data.dto.InvestingHubExploreContentResponse
import com.fenletra.investinghub.data.dto.InvestingHubExploreIA
import com.fenletra.investinghub.data.dto.InvestingHubLearnResponse
import com.fenletra.investinghub.data.dto.InvestingHubMarketMoversContentResponse
import com.fenletra.investinghub.data.dto.InvestingHubWatchlistContentResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

interface InvestingHubContentService {

    @POST(RETAIL_CONTENT_V1)
    suspend fun getInvestingHubContent(@Body cmsRequest: CQ5CopyRequest): InvestingHubContentResponse

    @POST(RETAIL_CONTENT_V1)
    suspend fun getInvestingHubMarketMoversContent(@Body cmsRequest: CQ5CopyRequest): InvestingHubMarketMoversContentResponse

    @POST(RETAIL_CONTENT_V1)
    suspend fun getInvestingHubWatchlistContent(@Body cmsRequest: CQ5CopyRequest): InvestingHubWatchlistContentResponse

    @POST(RETAIL_CONTENT_V1)
    suspend fun getInvestingHubExploreContent(@Body cmsRequest: CQ5CopyRequest): InvestingHubExploreContentResponse

    @POST(RETAIL_CONTENT_V1)
    suspend fun getInvestingHubExploreIAContent(@Body cmsRequest: CQ5CopyRequest): InvestingHubExploreIA.ContentResponse

    @POST(RETAIL_CONTENT_V1)
    suspend fun getInvestingHubLearn(@Body cmsRequest: CQ5CopyRequest): InvestingHubLearnResponse

    @POST(RETAIL_CONTENT_V1)
    suspend fun getInvestingHubBroadcast(@Body cmsRequest: CQ5CopyRequest): InvestingHubBroadcastResponse

    @POST(RETAIL_CONTENT_V1)
    suspend fun getInvestingHubEtfThemeContent(@Body cmsRequest: CQ5CopyRequest): InvestingHubEtfThemeContentResponse

    companion object {
        /**
         * Must be a compile-time constant for the annotations to accept it; Retrofit joins this
         * relative path onto the base URL the client was built with.
         */
        private const val RETAIL_CONTENT_V1 = "retail/contentservice.edge/v1/content"
    }
}
