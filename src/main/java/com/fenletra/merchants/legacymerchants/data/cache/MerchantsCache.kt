/*
 * Declares an in-memory store for merchant data. A few single-value properties hold one value at a
 * time, and get/store pairs keyed by account number hold per-account responses. Callers read with
 * a get method and, on a null miss, fetch the data and write it back with the matching store
 * method. The interface sets no expiry; clearing is left to the implementing class.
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

interface MerchantsCache {

    /**
     * These properties are not keyed by account, so each holds one value at a time no matter which
     * account is in view.
     */
    var merchantsCoverVisual: List<Images>?

    var merchantTermsConditionsResponse: MerchantTermsConditionsResponse?

    var merchantInEligibilityContentResponse: MerchantInEligibilityContentResponse?

    var hasCountedFeedbackForCurrentSession: Boolean

    /**
     * Nullable returns let callers tell a miss apart from a stored response. A get for an account
     * with nothing stored should lead to a fetch followed by the paired store call.
     */
    fun getMerchantEligibilityResponse(accountNumber: String): MerchantEligibilityResponse?

    fun storeMerchantEligibilityResponse(
        accountNumber: String,
        merchantEligibilityResponse: MerchantEligibilityResponse
    )

    /**
     * Boolean? rather than Boolean, so that a null meaning "never recorded" is distinct from an
     * explicit false acceptance.
     */
    fun getTermsAndConditionsAcceptance(
        accountNumber: String
    ): Boolean?

    fun storeTermsAndConditionsAcceptance(
        accountNumber: String,
        isTermsConditionsAccepted: Boolean
    )

    /**
     * Each get/store pair below uses the account number as its key, so data for one account never
     * answers a lookup for another.
     */
    fun getMerchantTerminalRefundLimitResponse(
        accountNumber: String
    ): MerchantTerminalRefundLimitResponse?

    fun storeMerchantTerminalRefundLimitResponse(
        accountNumber: String,
        merchantTerminalRefundLimitResponse: MerchantTerminalRefundLimitResponse
    )

    fun getMerchantClosureEligibilityInfo(
        accountNumber: String
    ): MerchantClosureEligibilityInfo?

    fun storeMerchantClosureEligibilityInfo(
        accountNumber: String,
        merchantClosureEligibilityInfo: MerchantClosureEligibilityInfo
    )

    fun getMerchantAvailableServicesResponse(
        accountNumber: String
    ): MerchantAvailableServicesResponse?

    fun storeMerchantAvailableServicesResponse(
        accountNumber: String,
        response: MerchantAvailableServicesResponse
    )

    fun getMerchantStatementListResponse(
        accountNumber: String
    ): MerchantsStatementListResponse?

    fun storeMerchantStatementListResponse(
        accountNumber: String,
        merchantStatementListResponse: MerchantsStatementListResponse
    )
}
