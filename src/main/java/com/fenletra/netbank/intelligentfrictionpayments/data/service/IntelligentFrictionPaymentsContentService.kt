package com.fenletra.netbank.intelligentfrictionpayments.data.service

import retrofit2.http.Body
import retrofit2.http.POST
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.netbank.intelligentfrictionpayments.data.model.IntelligentFrictionPaymentsContent

/**
 * The Retail Content service API path.
 */
private const val RETAIL_CONTENT_V1 = "retail/contentservice.edge/v1/content"

/**
 * Retrofit interface for the content service; content is fetched with POST because the copy
 * request travels in the body. The path is relative, so it resolves against the Retrofit base URL.
 */
interface IntelligentFrictionPaymentsContentService {

    /**
     * This endpoint get content related to Intelligent Friction Payments
     */
    @POST(RETAIL_CONTENT_V1)
    suspend fun getIntelligentFrictionPaymentsContent(
        @Body payload: CQ5CopyRequest
    ): IntelligentFrictionPaymentsContent
}
