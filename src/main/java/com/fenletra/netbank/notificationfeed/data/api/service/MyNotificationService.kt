/*
 * Declares the Retrofit calls for the notification feed: one fetches the feed, and four post
 * feedback or impressions back to the server. Every call is a suspend POST whose URL takes a
 * version segment and whose header carries webTrackerId.
 */
package com.fenletra.netbank.notificationfeed.data.api.service

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

import com.fenletra.netbank.notificationfeed.data.api.RetrieveFeedRequest
import com.fenletra.netbank.notificationfeed.data.api.RetrieveFeedResponse
import com.fenletra.netbank.notificationfeed.data.api.SubmitFeedbackRequest
import com.fenletra.netbank.notificationfeed.data.api.SubmitForYouImpressionRequest

import retrofit2.Response

interface MyNotificationService {
    /**
     * Returns the whole Response, so the caller reads the HTTP status and a possibly null body
     * itself instead of getting an exception on error codes.
     */
    @POST("innovate/DigitalAssistant/{version}/feed")
    suspend fun retrieveFeed(
        @Path("version") version: String,
        @Header("webTrackerId") webTrackerId: String,
        @Body retrieveFeedRequest: RetrieveFeedRequest
    ): Response<RetrieveFeedResponse>

    /**
     * Returns Unit, so with Retrofit a non-2xx reply comes out as an HttpException thrown from the
     * suspend call.
     */
    @POST("innovate/DigitalAssistant/{version}/feed/summary/feedback")
    suspend fun submitExecutiveSummaryFeedback(
        @Path("version") version: String,
        @Header("webTrackerId") webTrackerId: String,
        @Body submitFeedbackRequest: SubmitFeedbackRequest
    )

    @POST("innovate/DigitalAssistant/{version}/feed/feedback")
    suspend fun submitFeedFeedback(
        @Path("version") version: String,
        @Header("webTrackerId") webTrackerId: String,
        @Body submitFeedbackRequest: SubmitFeedbackRequest
    )

    /**
     * Same body type as the two feed feedback calls, but posted under the Messages path.
     */
    @POST("innovate/DigitalAssistant/{version}/Messages/feedback")
    suspend fun submitForYouFeedFeedback(
        @Path("version") version: String,
        @Header("webTrackerId") webTrackerId: String,
        @Body submitFeedbackRequest: SubmitFeedbackRequest
    )

    /**
     * Sends impressions together in one bulk request rather than one call per item.
     */
    @POST("innovate/DigitalAssistant/{version}/Messages/BulkFeedback")
    suspend fun submitForYouFeedImpression(
        @Path("version") version: String,
        @Header("webTrackerId") webTrackerId: String,
        @Body submitForYouImpressionRequest: SubmitForYouImpressionRequest
    )
}
