/*
 * Turns each PaymentsService call into a Single of a two-case result type. Every method follows
 * one pipeline: the service Single passes through the result handler's transformer, then a map
 * step sends a successful wrapper with non-null data to Success and anything else to Failure with
 * the wrapper's reason. No state is kept between calls, so each method builds a new pipeline every
 * time it is called.
 */
package com.fenletra.repository.payments

import io.reactivex.Single

import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.netbank.data.services.payments.PaymentsService
import com.fenletra.netbank.data.services.payments.dto.ProcessPaymentRequest
import com.fenletra.netbank.data.services.payments.dto.ValidatePaymentRequest

class PaymentsRemoteDataSource(
    private val paymentsService: PaymentsService,
    private val dpRetrofitResultHandler: DpRetrofitResultHandler
) {

    fun processPayment(processPaymentRequest: ProcessPaymentRequest): Single<PaymentSubmission> {
        return paymentsService.processPayment(processPaymentRequest)
            .compose(dpRetrofitResultHandler.processSingleResponse())
            .map {
                // Data is copied to a local so the null check smart-casts it. A response marked
                // successful but carrying null data still becomes Failure.
                val data = it.data
                if (it.isSuccessful && data != null) PaymentSubmission.Success(data)
                else PaymentSubmission.Failure(it.reason as ReasonStatus)
            }
    }

    fun validatePayment(
        validatePaymentRequest: ValidatePaymentRequest,
        interactionId: String
    ): Single<PaymentValidation> {
        // The service takes interactionId first, the reverse of this method's parameter order.
        return paymentsService.validatePayment(interactionId, validatePaymentRequest)
            .compose(dpRetrofitResultHandler.processSingleResponse())
            .map {
                val data = it.data
                if (it.isSuccessful && data != null) PaymentValidation.Success(data)
                else PaymentValidation.Failure(it.reason as ReasonStatus)
            }
    }

    fun getPayIdAliasDetails(aliasId: String, aliasType: String): Single<PayIdAliasDetails> {
        return paymentsService.getPayIdAliasDetails(aliasId, aliasType)
            .compose(dpRetrofitResultHandler.processSingleResponse())
            .map {
                val data = it.data
                if (it.isSuccessful && data != null) PayIdAliasDetails.Success(data)
                else PayIdAliasDetails.Failure(it.reason as ReasonStatus)
            }
    }

    /**
     * Named for PayID, but it calls the general getPaymentCountries endpoint with no arguments.
     */
    fun getPayIdPaymentCountries(): Single<PaymentCountries> {
        return paymentsService.getPaymentCountries()
            .compose(dpRetrofitResultHandler.processSingleResponse())
            .map {
                val data = it.data
                if (it.isSuccessful && data != null) PaymentCountries.Success(data)
                else PaymentCountries.Failure(it.reason as ReasonStatus)
            }
    }

    /**
     * Maps into PaymentOptionsLegacy, not PaymentOptions, although both wrap the same
     * PaymentOptionsResponse.
     */
    fun getPaymentOptionsFromApi(hashOfDebitAccountNumber: String, creditorAccountDetails: String): Single<PaymentOptionsLegacy> {
        return paymentsService.getPaymentOptions(hashOfDebitAccountNumber, creditorAccountDetails)
            .compose(dpRetrofitResultHandler.processSingleResponse())
            .map {
                val data = it.data
                if (it.isSuccessful && data != null) PaymentOptionsLegacy.Success(data)
                else PaymentOptionsLegacy.Failure(it.reason as ReasonStatus)
            }
    }
}
