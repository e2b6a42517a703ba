/*
 * Suspend read contract for three merchant content responses: ineligibility, terminal closure
 * reasons, and terms and conditions. Callers must call it from a coroutine, and the interface says
 * nothing about caching.
 */
package com.fenletra.merchants.legacymerchants.data.repository.merchantscontentrepository

import com.fenletra.merchants.legacymerchants.data.services.model.MerchantInEligibilityContentResponse
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantTerminalClosureReasonsContentResponse
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantTermsConditionsResponse

/**
 * Merchants content repository that grants access to fetch aem merchants data.
 */
interface MerchantsContentRepository {

    /**
     * Returns the content shown when a merchant is ineligible.
     */
    suspend fun getMerchantInEligibilityAEMContent(): MerchantInEligibilityContentResponse

    suspend fun getMerchantTerminalClosureReasonsAEMContent(): MerchantTerminalClosureReasonsContentResponse

    /**
     * Returns the merchant terms and conditions content.
     */
    suspend fun getMerchantTermsConditions(): MerchantTermsConditionsResponse
}
