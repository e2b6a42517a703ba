/*
 * Declares Retrofit suspend calls that each POST a CQ5CopyRequest to the same content-service
 * endpoint and return a different screen-content model. The path and the request type never vary,
 * so the method a caller picks decides only which response class Retrofit deserializes the body
 * into.
 */
package com.fenletra.cards.clicktopay.data.service

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.cards.clicktopay.data.model.ClickToPayManagementContentResponse
import com.fenletra.cards.clicktopay.data.model.ClickToPayOnboardingContentResponse
import com.fenletra.cards.clicktopay.data.model.ClickToPaySecure3DContentResponse
import com.fenletra.cards.clicktopay.data.model.PostEnrolmentNotificationResponse
import com.fenletra.cards.clicktopay.data.model.PreEnrolmentNotificationResponse
import com.fenletra.cards.clicktopay.data.model.TermsAndConditionsResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

interface ClickToPayContentService {

    /**
     * These calls return the body type instead of Response, so Retrofit throws an HttpException on
     * a non-2xx reply rather than handing back a result to inspect.
     */
    @POST("retail/contentservice.edge/v1/content")
    suspend fun getClickToPayOptOutContent(
        @Body request: CQ5CopyRequest
    ): ClickToPaySecure3DContentResponse

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getTermsAndConditionsContent(
        @Body request: CQ5CopyRequest
    ): TermsAndConditionsResponse

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getPostEnrolmentNotificationContent(
        @Body request: CQ5CopyRequest
    ): PostEnrolmentNotificationResponse

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getPreEnrolmentNotificationContent(
        @Body request: CQ5CopyRequest
    ): PreEnrolmentNotificationResponse

    /**
     * The request shape is the same as in the other calls; only the response model differs.
     */
    @POST("retail/contentservice.edge/v1/content")
    suspend fun getClickToPayOnboardingContent(
        @Body request: CQ5CopyRequest
    ): ClickToPayOnboardingContentResponse

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getClickToPayManagementContent(
        @Body request: CQ5CopyRequest
    ): ClickToPayManagementContentResponse
}
