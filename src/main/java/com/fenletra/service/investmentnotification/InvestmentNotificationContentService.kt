/*
 * Five POSTs send a CQ5CopyRequest to the same content path and differ only in the response type
 * they parse into. All five return bare bodies, so any non-2xx reply throws HttpException in the
 * calling coroutine.
 */
package com.fenletra.service.investmentnotification

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.dto.investmentnotification.ErrorContentResponse
import com.fenletra.dto.investmentnotification.LearnMoreResponse
import com.fenletra.dto.investmentnotification.NotificationDetailsResponse
import com.fenletra.dto.investmentnotification.RenewalSuccessContentResponse
import com.fenletra.dto.investmentnotification.ReviewInvestmentContentResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

interface InvestmentNotificationContentService {

    /**
     * Same relative path as the CommSecService content calls, and the module gives both the Dp2
     * configuration and channel.
     */
    @POST("retail/contentservice.edge/v1/content")
    suspend fun getNotificationDetails(
        @Body cQ5CopyRequest: CQ5CopyRequest,
    ): NotificationDetailsResponse

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getReviewInvestmentContent(
        @Body cQ5CopyRequest: CQ5CopyRequest,
    ): ReviewInvestmentContentResponse

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getLearnMorePageContent(
        @Body cQ5CopyRequest: CQ5CopyRequest,
    ): LearnMoreResponse

    /**
     * Name lacks the get prefix but behaves like the other content calls.
     */
    @POST("retail/contentservice.edge/v1/content")
    suspend fun renewalSuccessContent(
        @Body cQ5CopyRequest: CQ5CopyRequest,
    ): RenewalSuccessContentResponse

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getErrorContent(
        @Body cQ5CopyRequest: CQ5CopyRequest,
    ): ErrorContentResponse
}
