package com.fenletra.paymentmandates.data.repository

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.helix.services.content.PaymentMandatesCopy
import com.fenletra.netbank.data.services.payments.dto.ConfirmDeclineRequest

/**
 * Interface for Payment Mandates repository.
 */
interface PaymentMandatesRepository {

    /**
     * Fetches the mandate details.
     *
     * @param mandateId [String] the id of the mandate.
     * @return a [MandateDetails] with the details of the mandate or error data.
     */
    suspend fun getMandateDetails(mandateId: String): MandateDetails

    /**
     * Fetches the mandate details list.
     *
     * @return a [MandateDetailsList] with the list of mandates or error data.
     */
    suspend fun getMandateDetailsList(): MandateDetailsList

    /**
     * See [PaymentMandatesCopy] for more details.
     */
    suspend fun getPaymentMandatesCopy(): PaymentMandatesCopy?

    /**
     * Invalidates the MandateDetailsList values stored in the cache.
     */
    fun invalidateMandateDetailsList()

    /**
     * Posts a confirm authorisation request.
     *
     * @param interactionId [String] the interactionId which the confirmation is for.
     * @param mandateId [String] the id of the mandate confirming authorisation for.
     *
     * @return a successful [Result] or error data.
     */
    suspend fun confirmAuthorise(
        interactionId: String,
        mandateId: String
    ): Result<Nothing?, ReasonStatus>

    /**
     * Posts a confirm decline request.
     *
     * @param interactionId [String] the interactionId which the confirmation is for.
     * @param mandateId [String] the id of the mandate confirming decline for.
     * @param payload [ConfirmDeclineRequest] request containing decline reason and details.
     *
     * @return a successful [Result] or error data.
     */
    suspend fun confirmDecline(
        interactionId: String,
        mandateId: String,
        payload: ConfirmDeclineRequest
    ): Result<Nothing?, ReasonStatus>

    /**
     * Posts a confirm authorisation amendment request.
     *
     * @param interactionId [String] the interactionId which the confirmation is for.
     * @param mandateId [String] the id of the mandate confirming amendment authorisation for.
     *
     * @return a successful [Result] or error data.
     */
    suspend fun confirmAuthoriseAmendment(
        interactionId: String,
        mandateId: String
    ): Result<Nothing?, ReasonStatus>

    /**
     * Posts a confirm amendment decline request.
     *
     * @param interactionId [String] the interactionId which the confirmation is for.
     * @param mandateId [String] the id of the mandate confirming amendment decline for.
     * @param payload [ConfirmDeclineRequest] request containing decline reason and details.
     *
     * @return a successful [Result] or error data.
     */
    suspend fun confirmDeclineAmendment(
        interactionId: String,
        mandateId: String,
        payload: ConfirmDeclineRequest
    ): Result<Nothing?, ReasonStatus>

}
