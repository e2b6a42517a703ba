/*
 * Defines the merchant tokenisation operations, each keyed by merchant name except
 * getMerchantOrderHistory. Most return an RxJava Single that either wraps a Result, holding a
 * payload or a ReasonStatus, or emits a content model directly. The synchronous get methods return
 * nullable models of the same types the retrieve methods produce, so callers must handle null.
 */
package com.fenletra.netbank.business.merchanttokenisation.manager

import io.reactivex.Single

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

interface MerchantTokenisationManager {
    fun retrieveMerchantCustomerStatus(
        merchantName: String
    ): Single<Result<MerchantCustomerStatusResponse, ReasonStatus>>

    fun retrieveMerchantContent(
        merchantName: String
    ): Single<MerchantContent>

    fun retrieveMerchantConsentContent(
        merchantName: String
    ): Single<MerchantConsentContent>

    /**
     * This is the only suspend function here, so it runs in a coroutine and returns its Result
     * directly; with Void as the success type, only success or a failing ReasonStatus carries
     * meaning.
     */
    suspend fun postMerchantConsent(
        merchantName: String,
        authCode: String,
        merchantCustomerId: String
    ): Result<Void, ReasonStatus>

    fun retrieveMerchantConsentStatus(
        merchantName: String
    ): Single<Result<MerchantConsentStatusResponse, ReasonStatus>>

    /**
     * When offset is omitted, it defaults to 0.
     */
    fun retrieveMerchantOrderHistory(
        merchantName: String,
        offset: Int = 0
    ): Single<Result<MerchantOrderHistory, ReasonStatus>>

    /**
     * Unlike the other get methods, this takes no merchant name, so one value stands for whichever
     * merchant it came from.
     */
    fun getMerchantOrderHistory(): MerchantOrderHistory?

    fun retrieveMerchantOrderContent(
        merchantName: String
    ): Single<MerchantOrderContent>

    fun getMerchantOrderContent(
        merchantName: String
    ): MerchantOrderContent?

    fun retrieveMerchantEligibleCardsWithRegistrationStatus(
        merchantName: String
    ): Single<Result<MerchantEligibleCardsWithRegistrationStatus, ReasonStatus>>

    /**
     * The handover action is one of two constants, whose value strings are ExistingCustomer and
     * RegisterWithoutClientData.
     */
    fun retrieveMerchantRedirectUrl(
        merchantName: String,
        merchantHandoverAction: MerchantHandoverAction
    ): Single<Result<MerchantRedirectUrlResponse, ReasonStatus>>

    fun retrieveMerchantRegistrationStatus(
        merchantName: String
    ): Single<Result<MerchantRegistrationStatusResponse, ReasonStatus>>

    /**
     * Cards are plain strings rather than the PaymentCardModel entries in the eligible-cards
     * result, so a selection from that result must be mapped to strings first.
     */
    fun pushCardsToMerchant(
        merchantName: String,
        cards: List<String>
    ): Single<Result<MerchantPushCardsResponse, ReasonStatus>>

    fun getMerchantConsentContent(
        merchantName: String
    ): MerchantConsentContent?

    fun getMerchantCustomerStatus(
        merchantName: String
    ): MerchantCustomerStatusResponse?

    fun getMerchantContent(
        merchantName: String
    ): MerchantContent?
}
