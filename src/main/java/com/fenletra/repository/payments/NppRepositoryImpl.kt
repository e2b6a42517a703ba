/*
 * Implements NppRepository on top of NppService, PaymentsContentService and the shared
 * PaymentsCache. Bank names and the name-check copy are read from the cache first and fetched only
 * on a miss, and each successful fetch writes back. Payment options go through
 * DpRetrofitResultHandler into a Success or Failure result. The remaining calls forward the
 * service's Response unchanged.
 */
package com.fenletra.repository.payments

import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.helix.services.content.PaymentNameCheckCopy
import com.fenletra.netbank.data.services.payments.NppService
import com.fenletra.netbank.data.services.payments.PaymentsContentService
import com.fenletra.netbank.data.services.payments.dto.PayeeConfirmationRequest
import com.fenletra.netbank.data.services.payments.dto.ProcessPaymentRequest
import com.fenletra.netbank.data.services.payments.dto.ValidatePaymentRequest
import com.fenletra.netbank.feature.PaymentsCache
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import javax.inject.Inject

internal class NppRepositoryImpl @Inject constructor(
    private val nppService: NppService,
    private val paymentsContentService: PaymentsContentService,
    private val paymentsCache: PaymentsCache,
    private val dpRetrofitResultHandler: DpRetrofitResultHandler
) : NppRepository {
    /**
     * Success requires a successful response with a non-empty bank name. For example, a successful
     * response whose bankName is "" goes on to the reason check. Only a NOT_FOUND reason yields
     * BsbNotFoundError, and every other outcome yields GenericError.
     */
    private suspend fun mapBankDetailsResponse(bsb: String): BankDetails {
        val bankDetailsResponse = dpRetrofitResultHandler
            .mapResponse(nppService.getBankDetails(bsb))
        val bankDetails = bankDetailsResponse.data

        return if (bankDetailsResponse.isSuccessful && bankDetails?.bankName?.isNotEmpty() == true) {
            // Only a non-empty name is cached, so getBankDetails never serves an empty name from
            // the cache.
            paymentsCache.bankDetails.put(bsb, bankDetails.bankName)
            BankDetails.Success(bankDetails.bankName)
        } else if ((bankDetailsResponse.reason as ReasonStatus).status == ReasonStatus.Status.NOT_FOUND) {
            BankDetails.BsbNotFoundError
        } else {
            BankDetails.GenericError
        }
    }

    /**
     * The body is nullable and is stored even when null. A null entry leaves the cache empty, so
     * the next getPaymentNameCheckCopy call fetches again.
     */
    private suspend fun retrievePaymentNameCheckCopy(): PaymentNameCheckCopy? {
        val cq5Request = CQ5CopyRequest(PAYMENTS_CONTENT_PATH)
        return paymentsContentService.retrievePaymentNameCheckContent(cq5Request)
            .body()
            .also {
                paymentsCache.paymentNameCheckCopy = it
            }
    }

    override suspend fun getBankDetails(bsb: String): BankDetails {
        // A cache hit skips the network, so a cached BSB returns Success without calling the
        // service.
        val bankName = paymentsCache.bankDetails[bsb]
        return if (bankName != null) {
            BankDetails.Success(bankName)
        } else {
            mapBankDetailsResponse(bsb)
        }
    }

    override suspend fun getFirstTimePaymentStatus(creditorAccountDetails: String) =
            nppService.getFirstTimePaymentStatus(creditorAccountDetails)

    override suspend fun getPayIdAliasDetails(aliasId: String, aliasType: String) =
            nppService.getPayIdAliasDetails(aliasId, aliasType)

    override suspend fun getPaymentNameCheckCopy(): PaymentNameCheckCopy? {
        // The elvis operator means a null cached value always triggers a fresh retrieval.
        return paymentsCache.paymentNameCheckCopy ?: retrievePaymentNameCheckCopy()
    }

    override suspend fun getPaymentOptions(debitAccountNumberHash: String, creditorAccountDetails: String): PaymentOptions {
        val paymentOptionsResponse = dpRetrofitResultHandler
            .mapResponse(nppService.getPaymentOptions(debitAccountNumberHash, creditorAccountDetails))
        val paymentOptions = paymentOptionsResponse.data

        // As in the linked-transfer repository, a successful response with null data is treated as
        // Failure.
        return if (paymentOptionsResponse.isSuccessful && paymentOptions != null) {
            PaymentOptions.Success(paymentOptions)
        } else {
            PaymentOptions.Failure(paymentOptionsResponse.reason as ReasonStatus)
        }
    }

    override suspend fun payeeConfirmation(request: PayeeConfirmationRequest) =
            nppService.payeeConfirmation(request)

    override suspend fun processPayment(request: ProcessPaymentRequest) =
            nppService.processPayment(request)

    /**
     * The service takes interactionId first, which is the reverse of this method's parameter
     * order.
     */
    override suspend fun validatePayment(request: ValidatePaymentRequest, interactionId: String) =
            nppService.validatePayment(interactionId, request)

    companion object {
        // The content path sent in the CQ5CopyRequest for the payments name-check copy.
        const val PAYMENTS_CONTENT_PATH = "fenletra-app/payments/v1-0/content.js"
    }
}
