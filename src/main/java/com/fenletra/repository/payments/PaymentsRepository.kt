/*
 * A thin layer over PaymentsRemoteDataSource: each method passes its arguments on unchanged and
 * returns the data source's Single as is. It adds no caching, retries or mapping, so callers get
 * the data source's Success/Failure types directly, and every call makes a fresh request.
 */
package com.fenletra.repository.payments

import io.reactivex.Single

import com.fenletra.netbank.data.services.payments.dto.ProcessPaymentRequest
import com.fenletra.netbank.data.services.payments.dto.ValidatePaymentRequest

class PaymentsRepository(private val paymentsRemoteDataSource: PaymentsRemoteDataSource) {

    fun processPayment(processPaymentRequest: ProcessPaymentRequest): Single<PaymentSubmission> {
        return paymentsRemoteDataSource.processPayment(processPaymentRequest)
    }

    fun validatePayment(validatePaymentRequest: ValidatePaymentRequest, interactionId: String): Single<PaymentValidation> {
        return paymentsRemoteDataSource.validatePayment(validatePaymentRequest, interactionId)
    }

    fun getPayIdAliasDetails(aliasId: String, aliasType: String): Single<PayIdAliasDetails> {
        return paymentsRemoteDataSource.getPayIdAliasDetails(aliasId, aliasType)
    }

    /**
     * Delegates to getPayIdPaymentCountries; only the name differs, and the call and result are
     * the same.
     */
    fun getPaymentCountries(): Single<PaymentCountries> {
        return paymentsRemoteDataSource.getPayIdPaymentCountries()
    }

    /**
     * Forwards to getPaymentOptionsFromApi, so callers receive PaymentOptionsLegacy rather than
     * PaymentOptions.
     */
    fun getPaymentOptions(hashOfDebitAccountNumber: String, creditorAccountDetails: String): Single<PaymentOptionsLegacy> {
        return paymentsRemoteDataSource.getPaymentOptionsFromApi(hashOfDebitAccountNumber, creditorAccountDetails)
    }
}
