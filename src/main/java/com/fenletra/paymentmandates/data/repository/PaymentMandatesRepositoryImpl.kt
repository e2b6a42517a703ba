/*
 * Carries out payment mandate actions and fetches mandate details and display copy, turning each
 * service response into a Result or a success/failure wrapper through the shared result handler.
 * The four confirm methods pass straight through and cache nothing. The mandate list and the copy
 * live in the injected cache. The getters return a stored value when present, and otherwise fetch
 * the value and store it. Clearing the list through invalidateMandateDetailsList is the only way
 * shown here to make a later list read go back to the service.
 */
package com.fenletra.paymentmandates.data.repository

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.helix.services.content.PaymentMandatesCopy
import com.fenletra.netbank.data.services.payments.dto.ConfirmDeclineRequest
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.paymentmandates.data.cache.PaymentMandatesCache
import com.fenletra.paymentmandates.data.service.PaymentMandatesContentService
import com.fenletra.paymentmandates.data.service.PaymentMandatesService

class PaymentMandatesRepositoryImpl(
    private val paymentMandatesService: PaymentMandatesService,
    private val paymentMandatesContentService: PaymentMandatesContentService,
    private val dpRetrofitResultHandler: DpRetrofitResultHandler,
    private val paymentMandatesCache: PaymentMandatesCache,
) : PaymentMandatesRepository {

    override suspend fun confirmAuthorise(
        interactionId: String,
        mandateId: String
    ): Result<Nothing?, ReasonStatus> =
        dpRetrofitResultHandler.mapResponse(
            paymentMandatesService.confirmAuthorise(
                interactionId = interactionId,
                mandateId = mandateId
            )
        )

    override suspend fun confirmAuthoriseAmendment(
        interactionId: String,
        mandateId: String
    ): Result<Nothing?, ReasonStatus> =
        dpRetrofitResultHandler.mapResponse(
            paymentMandatesService.confirmAuthoriseAmendment(
                interactionId = interactionId,
                mandateId = mandateId
            )
        )

    override suspend fun confirmDecline(
        interactionId: String,
        mandateId: String,
        payload: ConfirmDeclineRequest
    ): Result<Nothing?, ReasonStatus> =
        dpRetrofitResultHandler.mapResponse(
            paymentMandatesService.confirmDecline(
                interactionId = interactionId,
                mandateId = mandateId,
                confirmDeclineRequest = payload
            )
        )

    override suspend fun confirmDeclineAmendment(
        interactionId: String,
        mandateId: String,
        payload: ConfirmDeclineRequest
    ): Result<Nothing?, ReasonStatus> =
        dpRetrofitResultHandler.mapResponse(
            paymentMandatesService.confirmDeclineAmendment(
                interactionId = interactionId,
                mandateId = mandateId,
                confirmDeclineRequest = payload
            )
        )

    /**
     * Fetched on every call and never cached. A response that is successful but has null data
     * still becomes Failure, carrying the result's reason.
     */
    override suspend fun getMandateDetails(mandateId: String): MandateDetails {
        val result = dpRetrofitResultHandler.mapResponse(
            paymentMandatesService.getMandateDetails(
                mandateId = mandateId
            )
        )
        return if (result.isSuccessful && result.data != null) {
            MandateDetails.Success(result.data!!)
        } else {
            MandateDetails.Failure(result.reason)
        }
    }

    /**
     * A cached list skips the network call entirely. On a miss, retrieveMandateDetailsList fetches
     * the list and fills the cache only if the fetch succeeds.
     */
    override suspend fun getMandateDetailsList(): MandateDetailsList =
        paymentMandatesCache.mandateDetailsList
            ?.let { mandateDetailsListResponse ->
                MandateDetailsList.Success(mandateDetailsListResponse)
            }
            ?: retrieveMandateDetailsList()

    /**
     * Nothing here clears the copy, so once a non-null copy is stored it is returned for as long
     * as the cache holds it.
     */
    override suspend fun getPaymentMandatesCopy(): PaymentMandatesCopy? =
        paymentMandatesCache.paymentMandatesCopy
            ?: retrievePaymentMandatesCopy()

    /**
     * Only the list is cleared; a cached copy stays in place.
     */
    override fun invalidateMandateDetailsList() {
        paymentMandatesCache.mandateDetailsList = null
    }

    private suspend fun retrieveMandateDetailsList(): MandateDetailsList {
        val result = dpRetrofitResultHandler.mapResponse(
            paymentMandatesService.getMandateDetailsList()
        )
        // Caching only on success with data means a failed fetch leaves the cache null. The next
        // getMandateDetailsList call then retries instead of replaying the failure.
        return if (result.isSuccessful && result.data != null) {
            paymentMandatesCache.mandateDetailsList = result.data!!
            MandateDetailsList.Success(result.data!!)
        } else {
            MandateDetailsList.Failure(result.reason)
        }
    }

    /**
     * Whatever body() returns is stored, including null. A stored null sends the next
     * getPaymentMandatesCopy call back to the content service.
     */
    private suspend fun retrievePaymentMandatesCopy() =
        paymentMandatesContentService.retrievePaymentMandatesContent(
            CQ5CopyRequest("fenletra-app/mandated-payment-services/v1-0/content.js")
        ).body().also {
            paymentMandatesCache.paymentMandatesCopy = it
        }
}
