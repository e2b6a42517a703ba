package com.fenletra.merchants.legacymerchants.data.services.merchantscontentservice

import com.fenletra.merchants.legacymerchants.data.services.model.MerchantInEligibilityContentResponse
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantTerminalClosureReasonsContentResponse
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantTermsConditionsResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

/**
 * AEM content path for merchant ineligibility.
 */
private const val MERCHANTS_INELIGIBLE_PATH =
    "content/api/app/merchants/ineligible-merchants-message/content.jsoncnt.json"

/**
 * AEM content path for merchant closure reasons.
 */
private const val MERCHANTS_CLOSURE_REASONS_AEM_PATH =
    "content/api/app/merchants/terminal-closure-reasons.jsoncnt.json"

/**
 * AEM content path for merchant terms and conditions.
 */
private const val MERCHANTS_TERMS_CONDITIONS_PATH =
    "content/api/app/merchants/terms-and-conditions/content.jsoncnt.json"

interface MerchantsContentService {
    /**
     * Retrieves the AEM content for merchant ineligibility.
     * @param contentRequest the request body.
     *
     * @return The AEM content for merchants.
     */
    suspend fun getMerchantInEligibleAEMContent(
        contentRequest: CQ5CopyRequest = CQ5CopyRequest(MERCHANTS_INELIGIBLE_PATH),
    ): MerchantInEligibilityContentResponse

    /**
     * Retrieves the AEM content for merchant terminal closure reasons.
     * @param contentRequest the request body.
     *
     * @return The AEM content for merchants.
     */
    suspend fun getMerchantTerminalClosureReasonsAEMContent(
        contentRequest: CQ5CopyRequest = CQ5CopyRequest(MERCHANTS_CLOSURE_REASONS_AEM_PATH),
    ): MerchantTerminalClosureReasonsContentResponse

    /**
     * Retrieves the AEM content for merchant terms and conditions.
     * @param contentRequest the request body.
     *
     * @return The AEM content for merchants.
     */
    suspend fun getMerchantTermsConditions(
        contentRequest: CQ5CopyRequest = CQ5CopyRequest(MERCHANTS_TERMS_CONDITIONS_PATH),
    ): MerchantTermsConditionsResponse
}
