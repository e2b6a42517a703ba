/*
 * Sits between callers and the payment mandates repository and keeps the mandate hub visit count.
 * Authorise and decline calls pass straight to the repository. Detail and list lookups turn the
 * repository's sealed results into parsed responses. Feature checks ask the switch. The visit
 * count lives in app preferences. isFeedbackEligible only becomes true after
 * updateMandateHubVisitCount has raised that count across visits.
 */
package com.fenletra.paymentmandates.business.model

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.data.services.payments.dto.ConfirmDeclineRequest
import com.fenletra.paymentmandates.business.featureflagging.PaymentMandatesSwitch
import com.fenletra.paymentmandates.data.repository.MandateDetails
import com.fenletra.paymentmandates.data.repository.MandateDetailsList
import com.fenletra.paymentmandates.data.repository.PaymentMandatesRepository
import com.fenletra.storage.DataStorageV2
import javax.inject.Inject

class PaymentMandatesModel @Inject constructor(
    private val paymentMandatesSwitch: PaymentMandatesSwitch,
    private val paymentMandatesRepository: PaymentMandatesRepository,
    @AppPreferencesStorage private val appPreferences: DataStorageV2
) {

    suspend fun confirmAuthorise(
        interactionId: String,
        mandateId: String
    ): Result<Nothing?, ReasonStatus> =
        paymentMandatesRepository.confirmAuthorise(interactionId, mandateId)

    suspend fun confirmAuthoriseAmendment(
        interactionId: String,
        mandateId: String
    ): Result<Nothing?, ReasonStatus> =
        paymentMandatesRepository.confirmAuthoriseAmendment(interactionId, mandateId)

    suspend fun confirmDecline(
        interactionId: String,
        mandateId: String,
        confirmDeclineRequest: ConfirmDeclineRequest
    ): Result<Nothing?, ReasonStatus> =
        paymentMandatesRepository.confirmDecline(interactionId, mandateId, confirmDeclineRequest)

    suspend fun confirmDeclineAmendment(
        interactionId: String,
        mandateId: String,
        confirmDeclineRequest: ConfirmDeclineRequest
    ): Result<Nothing?, ReasonStatus> =
        paymentMandatesRepository.confirmDeclineAmendment(
            interactionId,
            mandateId,
            confirmDeclineRequest
        )

    /**
     * Both repository outcomes are mapped by type. A Failure yields an empty
     * MandateDetailsParsedResponse.Failure, so callers get no cause from here.
     */
    suspend fun getMandateDetails(mandateId: String): MandateDetailsParsedResponse {
        return when (val response = paymentMandatesRepository.getMandateDetails(mandateId)) {
            is MandateDetails.Success -> {
                MandateDetailsParsedResponse.Success(response.data)
            }

            is MandateDetails.Failure -> {
                MandateDetailsParsedResponse.Failure()
            }
        }
    }

    suspend fun getMandateDetailsList(): MandateDetailsListParsedResponse {
        return when (val response = paymentMandatesRepository.getMandateDetailsList()) {
            is MandateDetailsList.Success -> {
                // Null mandates or errors become empty lists. A success with both null is returned
                // as Success with two empty lists, so callers never handle null.
                MandateDetailsListParsedResponse.Success(
                    response.data.mandates ?: emptyList(),
                    response.data.errors ?: emptyList()
                )
            }
            is MandateDetailsList.Failure -> {
                MandateDetailsListParsedResponse.Failure()
            }
        }
    }

    /**
     * Null when the repository returns no copy; otherwise the copy is mapped with mapToContent.
     */
    suspend fun getPaymentMandatesContent(): PaymentMandatesContent? =
        paymentMandatesRepository.getPaymentMandatesCopy()?.mapToContent()

    fun invalidateMandateDetailsList() {
        paymentMandatesRepository.invalidateMandateDetailsList()
    }

    suspend fun isFeedbackEligible(): Boolean {
        // A missing key counts as zero visits.
        val numberOfVisits: Int =
            appPreferences.get(KEY_MANDATE_HUB_NUMBER_OF_VISITS, Int::class) ?: 0
        // The threshold is inclusive. Counts 0, 1 and 2 return false, and 3 or more return true.
        return numberOfVisits >= FEEDBACK_MIN_VISITS_FIRST
    }

    fun isPayToTransactionHistoryEnabled(): Boolean =
        paymentMandatesSwitch.isPayToTransactionHistoryEnabled()

    fun isPaymentMandatesEnabled(): Boolean =
        paymentMandatesSwitch.isPaymentMandatesEnabled()

    suspend fun updateMandateHubVisitCount() {
        val numberOfVisits: Int? = appPreferences.get(KEY_MANDATE_HUB_NUMBER_OF_VISITS, Int::class)

        // The first visit stores 1 and each later one adds 1. So the third call makes
        // isFeedbackEligible true.
        if (numberOfVisits != null) {
            appPreferences.set(KEY_MANDATE_HUB_NUMBER_OF_VISITS, numberOfVisits + 1)
        } else {
            appPreferences.set(KEY_MANDATE_HUB_NUMBER_OF_VISITS, 1)
        }
    }

    companion object {
        /**
         * Both the reader and the updater use this key. Changing it starts every user's count from
         * zero again.
         */
        private const val KEY_MANDATE_HUB_NUMBER_OF_VISITS = "MandateHubNumberOfVisits"
        private const val FEEDBACK_MIN_VISITS_FIRST = 3
    }
}
