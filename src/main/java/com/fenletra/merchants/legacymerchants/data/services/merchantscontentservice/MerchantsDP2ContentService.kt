package com.fenletra.merchants.legacymerchants.data.services.merchantscontentservice

import com.fenletra.merchants.legacymerchants.data.services.model.MerchantInEligibilityContentResponse
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantTerminalClosureReasonsContentResponse
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantTermsConditionsResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * AEM content path.
 */
private const val AEM_CONTENT_PATH = "retail/contentservice.edge/v1/content"

/**
 * AEM content API.
 * Retrieves the AEM content for merchants.
 */
interface MerchantsDP2ContentService : MerchantsContentService {

    /**
     * Retrieves the AEM content for merchant ineligibility.
     * @param contentRequest the request body.
     *
     * @return The AEM content for merchants.
     */
    @POST(AEM_CONTENT_PATH)
    override suspend fun getMerchantInEligibleAEMContent(
        @Body contentRequest: CQ5CopyRequest,
    ): MerchantInEligibilityContentResponse

    /**
     * Retrieves the AEM content for merchant terminal closure reasons.
     * @param contentRequest the request body.
     *
     * @return The AEM content for merchants.
     */
    @POST(AEM_CONTENT_PATH)
    override suspend fun getMerchantTerminalClosureReasonsAEMContent(
        @Body contentRequest: CQ5CopyRequest,
    ): MerchantTerminalClosureReasonsContentResponse

    /**
     * Retrieves the AEM content for merchant terms and conditions.
     * @param contentRequest the request body.
     *
     * @return The AEM content for merchants.
     */
    @POST(AEM_CONTENT_PATH)
    override suspend fun getMerchantTermsConditions(
        @Body contentRequest: CQ5CopyRequest,
    ): MerchantTermsConditionsResponse
}
