/*
 * Keeps merchant data in plain fields and in per-account maps, held only in memory for as long as
 * this object lives. Each store method writes into its own map under the account number, replacing
 * any earlier entry, and each getter returns that map's value or null. onInvalidationEvent, an
 * override from the Cache base class built from the given scope and lifetime, resets every field
 * and map on a LogoutEvent, so data from one login does not carry into the next.
 */
package com.fenletra.merchants.legacymerchants.data.cache

import com.fenletra.merchants.legacymerchants.data.services.model.Images
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantAvailableServicesResponse
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantClosureEligibilityInfo
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantEligibilityResponse
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantInEligibilityContentResponse
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantTerminalRefundLimitResponse
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantTermsConditionsResponse
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantsStatementListResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent
import kotlinx.coroutines.CoroutineScope

class MerchantsCacheImpl(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : Cache(coroutineScope, lifetime), MerchantsCache {

    override var merchantsCoverVisual: List<Images>? = null

    override var merchantTermsConditionsResponse: MerchantTermsConditionsResponse? = null

    override var merchantInEligibilityContentResponse: MerchantInEligibilityContentResponse? = null

    /**
     * Reset to false on logout, so this flag only tracks whether feedback was counted within the
     * current login session.
     */
    override var hasCountedFeedbackForCurrentSession = false

    /**
     * Each map is keyed by account number. A second store for the same account replaces the first:
     * storing twice for account "A" leaves one entry holding the later response.
     */
    private val merchantEligibilityResponseMap = mutableMapOf<String, MerchantEligibilityResponse>()
    private val termsConditionsAcceptanceMap = mutableMapOf<String, Boolean>()
    private val merchantTerminalRefundLimitResponseMap =
        mutableMapOf<String, MerchantTerminalRefundLimitResponse>()
    private val merchantAvailableServicesResponseMap =
        mutableMapOf<String, MerchantAvailableServicesResponse>()
    private val merchantClosureEligibilityInfoMap =
        mutableMapOf<String, MerchantClosureEligibilityInfo>()
    private val merchantStatementListResponseMap = mutableMapOf<String, MerchantsStatementListResponse>()

    /**
     * Expression-bodied getters infer a nullable type from the map lookup. They return null for an
     * account that was never stored or whose entry was cleared by logout.
     */
    override fun getMerchantEligibilityResponse(accountNumber: String) =
        merchantEligibilityResponseMap[accountNumber]

    override fun getTermsAndConditionsAcceptance(accountNumber: String) =
        termsConditionsAcceptanceMap[accountNumber]

    override fun getMerchantTerminalRefundLimitResponse(accountNumber: String) =
        merchantTerminalRefundLimitResponseMap[accountNumber]

    override fun getMerchantClosureEligibilityInfo(accountNumber: String) =
        merchantClosureEligibilityInfoMap[accountNumber]

    override fun getMerchantAvailableServicesResponse(
        accountNumber: String
    ) = merchantAvailableServicesResponseMap[accountNumber]

    override fun getMerchantStatementListResponse(accountNumber: String) = merchantStatementListResponseMap[accountNumber]

    /**
     * Only LogoutEvent is handled. Any other InvalidationEvent subtype falls through the when
     * without changes, so the cached data survives it.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        when (event) {
            is LogoutEvent -> {
                // Scalar fields go back to the same initial values they are declared with above,
                // and every map is emptied. After this, each getter returns null until a new
                // store.
                merchantsCoverVisual = null
                merchantTermsConditionsResponse = null
                merchantInEligibilityContentResponse = null
                hasCountedFeedbackForCurrentSession = false
                merchantEligibilityResponseMap.clear()
                termsConditionsAcceptanceMap.clear()
                merchantTerminalRefundLimitResponseMap.clear()
                merchantAvailableServicesResponseMap.clear()
                merchantClosureEligibilityInfoMap.clear()
                merchantStatementListResponseMap.clear()
            }
        }
    }

    override fun storeMerchantEligibilityResponse(
        accountNumber: String,
        merchantEligibilityResponse: MerchantEligibilityResponse
    ) {
        merchantEligibilityResponseMap[accountNumber] = merchantEligibilityResponse
    }

    override fun storeTermsAndConditionsAcceptance(
        accountNumber: String,
        isTermsConditionsAccepted: Boolean
    ) {
        termsConditionsAcceptanceMap[accountNumber] = isTermsConditionsAccepted
    }

    override fun storeMerchantTerminalRefundLimitResponse(
        accountNumber: String,
        merchantTerminalRefundLimitResponse: MerchantTerminalRefundLimitResponse
    ) {
        merchantTerminalRefundLimitResponseMap[accountNumber] = merchantTerminalRefundLimitResponse
    }

    override fun storeMerchantClosureEligibilityInfo(
        accountNumber: String,
        merchantClosureEligibilityInfo: MerchantClosureEligibilityInfo
    ) {
        merchantClosureEligibilityInfoMap[accountNumber] = merchantClosureEligibilityInfo
    }

    override fun storeMerchantAvailableServicesResponse(
        accountNumber: String,
        response: MerchantAvailableServicesResponse
    ) {
        merchantAvailableServicesResponseMap[accountNumber] = response
    }

    /**
     * Follows the same overwrite rule as the other store methods: the latest statement list stored
     * for an account replaces any earlier one.
     */
    override fun storeMerchantStatementListResponse(accountNumber: String, merchantStatementListResponse: MerchantsStatementListResponse) {
        merchantStatementListResponseMap[accountNumber]  = merchantStatementListResponse
    }
}
