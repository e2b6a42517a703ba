/*
 * Serves the intelligent friction content for the two payment types and sends the payment intent
 * the customer chose. Each content getter reads its own slot in the injected content cache and
 * calls the content service only when that slot is null, then stores the fetched content in the
 * same slot, so later calls while the cache holds it make no request. The three intent methods
 * wrap the intent string in a PostPaymentIntentRequest and pass it to the matching service call;
 * they return nothing and let any service exception reach the caller.
 */
package com.fenletra.netbank.intelligentfrictionpayments.data.repository

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.netbank.intelligentfrictionpayments.data.cache.IntelligentFrictionPaymentsContentCache
import com.fenletra.netbank.intelligentfrictionpayments.data.model.IntelligentFrictionPaymentsContent
import com.fenletra.netbank.intelligentfrictionpayments.data.model.PostPaymentIntentRequest
import com.fenletra.netbank.intelligentfrictionpayments.data.service.IntelligentFrictionPaymentsContentService
import com.fenletra.netbank.intelligentfrictionpayments.data.service.IntelligentFrictionPaymentsService
import javax.inject.Inject

/**
 * Content paths of the two payment types (the tree gives none; placeholders).
 */
private const val AEM_PATH_BSB_ACCOUNT = "content/api/app/payments/intelligentFrictionPaymentsBsbAccount.jsoncnt.json"
/**
 * Each path pairs with one getter and one cache slot below; swapping the paths would store PayId
 * content in the BSB account slot and the reverse.
 */
private const val AEM_PATH_PAY_ID = "content/api/app/payments/intelligentFrictionPaymentsPayId.jsoncnt.json"

/**
 * Intelligent friction's content, cached per payment type for the login session, and the payment
 * intent calls (written from the model that uses it and its factory).
 */
class IntelligentFrictionPaymentsRepository @Inject constructor(
    private val intelligentFrictionPaymentsContentService: IntelligentFrictionPaymentsContentService,
    private val intelligentFrictionPaymentsContentCache: IntelligentFrictionPaymentsContentCache,
    private val intelligentFrictionPaymentsService: IntelligentFrictionPaymentsService
) {

    /**
     * If the service call throws, the also block never runs, so nothing is cached and the next
     * call fetches again; a fetched result is stored before it is returned.
     */
    suspend fun getIntelligentFrictionPaymentsBsbAccountContent(): IntelligentFrictionPaymentsContent =
        intelligentFrictionPaymentsContentCache.intelligentFrictionPaymentsBsbAccountContent
            ?: intelligentFrictionPaymentsContentService
                .getIntelligentFrictionPaymentsContent(CQ5CopyRequest(AEM_PATH_BSB_ACCOUNT))
                .also { intelligentFrictionPaymentsContentCache.intelligentFrictionPaymentsBsbAccountContent = it }

    /**
     * Same cache-or-fetch steps as the BSB account getter, on the PayId path and slot.
     */
    suspend fun getIntelligentFrictionPaymentsPayIdContent(): IntelligentFrictionPaymentsContent =
        intelligentFrictionPaymentsContentCache.intelligentFrictionPaymentsPayIdContent
            ?: intelligentFrictionPaymentsContentService
                .getIntelligentFrictionPaymentsContent(CQ5CopyRequest(AEM_PATH_PAY_ID))
                .also { intelligentFrictionPaymentsContentCache.intelligentFrictionPaymentsPayIdContent = it }

    /**
     * Success is the service call returning without an exception; its reply is not read here.
     */
    suspend fun postIntentAndCancelPayment(paymentIntent: String) {
        intelligentFrictionPaymentsService.postIntentAndCancelPayment(PostPaymentIntentRequest(paymentIntent))
    }

    suspend fun postIntentAndProceedPayment(paymentIntent: String) {
        intelligentFrictionPaymentsService.postIntentAndProceedPayment(PostPaymentIntentRequest(paymentIntent))
    }

    suspend fun postIntentAndReportAScam(paymentIntent: String) {
        intelligentFrictionPaymentsService.postIntentAndReportAScam(PostPaymentIntentRequest(paymentIntent))
    }
}
