/*
 * Serves merchant content by pairing the content service with MerchantsCache. Ineligibility
 * content and terms and conditions are read from the cache first. On a miss they are fetched,
 * written to the cache inside apply and returned as the same object. Terminal closure reasons skip
 * the cache entirely. If the service throws, nothing is written, so the next call tries again.
 */
package com.fenletra.merchants.legacymerchants.data.repository.merchantscontentrepository

import com.fenletra.merchants.legacymerchants.data.cache.MerchantsCache
import com.fenletra.merchants.legacymerchants.data.services.merchantscontentservice.MerchantsContentService
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantInEligibilityContentResponse
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantTerminalClosureReasonsContentResponse
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantTermsConditionsResponse

/**
 * Implementation of [MerchantsContentRepository].
 */
internal class MerchantsContentRepositoryImpl constructor(
    private val cache: MerchantsCache,
    private val merchantsContentService: MerchantsContentService
) : MerchantsContentRepository {

    /**
     * Cache first; on a miss the service result is stored and then returned.
     */
    override suspend fun getMerchantInEligibilityAEMContent(): MerchantInEligibilityContentResponse =
        cache.merchantInEligibilityContentResponse ?: merchantsContentService
            .getMerchantInEligibleAEMContent()
            .apply { cache.merchantInEligibilityContentResponse = this }

    /**
     * No cache is used here, so every call goes to the service.
     */
    override suspend fun getMerchantTerminalClosureReasonsAEMContent(): MerchantTerminalClosureReasonsContentResponse =
        merchantsContentService.getMerchantTerminalClosureReasonsAEMContent()

    /**
     * Same cache-first pattern as the ineligibility content: a null cache field triggers the
     * fetch, and apply writes the result to the cache before returning it.
     */
    override suspend fun getMerchantTermsConditions(): MerchantTermsConditionsResponse =
        cache.merchantTermsConditionsResponse ?: merchantsContentService
            .getMerchantTermsConditions()
            .apply { cache.merchantTermsConditionsResponse = this }
}
