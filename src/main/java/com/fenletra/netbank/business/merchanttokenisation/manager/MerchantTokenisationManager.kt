package com.fenletra.netbank.business.merchanttokenisation.manager

import ad.y_2

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantConsentStatusResponse
import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantCustomerStatusResponse
import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantPushCardsResponse
import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantRedirectUrlResponse
import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantRegistrationStatusResponse
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantConsentContent
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantContent
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantEligibleCardsWithRegistrationStatus
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantHandoverAction
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantOrderContent
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantOrderHistory

/**
 * Retrieve methods return y_2 streams while the get methods with matching names return a value
 * directly.
 */
interface MerchantTokenisationManager {
    fun retrieveMerchantCustomerStatus(
        merchantName: String
    ): y_2<Result<MerchantCustomerStatusResponse, ReasonStatus>>

    fun retrieveMerchantContent(
        merchantName: String
    ): y_2<MerchantContent>

    fun retrieveMerchantConsentContent(
        merchantName: String
    ): y_2<MerchantConsentContent>

    /**
     * Only suspending call here; it returns no payload, so success or a ReasonStatus is all a
     * caller gets.
     */
    suspend fun postMerchantConsent(
        merchantName: String,
        authCode: String,
        merchantCustomerId: String
    ): Result<Void, ReasonStatus>

    fun retrieveMerchantConsentStatus(
        merchantName: String
    ): y_2<Result<MerchantConsentStatusResponse, ReasonStatus>>

    /**
     * Offset defaults to zero, so a call without it starts from the first page.
     */
    fun retrieveMerchantOrderHistory(
        merchantName: String,
        offset: Int = 0
    ): y_2<Result<MerchantOrderHistory, ReasonStatus>>

    /**
     * Takes no merchant name, unlike the other getters, so it cannot tell merchants apart.
     */
    fun getMerchantOrderHistory(): MerchantOrderHistory

    fun retrieveMerchantOrderContent(
        merchantName: String
    ): y_2<MerchantOrderContent>

    fun getMerchantOrderContent(
        merchantName: String
    ): MerchantOrderContent

    fun retrieveMerchantEligibleCardsWithRegistrationStatus(
        merchantName: String
    ): y_2<Result<MerchantEligibleCardsWithRegistrationStatus, ReasonStatus>>

    /**
     * The handover action is sent as its string value, so renaming an enum constant leaves the
     * request unchanged.
     */
    fun retrieveMerchantRedirectUrl(
        merchantName: String,
        merchantHandoverAction: MerchantHandoverAction
    ): y_2<Result<MerchantRedirectUrlResponse, ReasonStatus>>

    fun retrieveMerchantRegistrationStatus(
        merchantName: String
    ): y_2<Result<MerchantRegistrationStatusResponse, ReasonStatus>>

    /**
     * Cards are passed as plain strings; an empty list is not rejected by this signature.
     */
    fun pushCardsToMerchant(
        merchantName: String,
        cards: List<String>
    ): y_2<Result<MerchantPushCardsResponse, ReasonStatus>>

    fun getMerchantConsentContent(
        merchantName: String
    ): MerchantConsentContent

    fun getMerchantCustomerStatus(
        merchantName: String
    ): MerchantCustomerStatusResponse

    fun getMerchantContent(
        merchantName: String
    ): MerchantContent
}
