/*
 * Declares the NPP payment operations: bank lookup by BSB, first-time payment status, PayID alias
 * lookup, name-check copy, payment options, payee confirmation, validation and processing. Some
 * methods return the raw Retrofit Response for the caller to inspect, while others return wrapped
 * results.
 */
package com.fenletra.repository.payments

import com.fenletra.helix.services.content.PaymentNameCheckCopy
import com.fenletra.netbank.data.services.payments.dto.FirstTimePaymentResponse
import com.fenletra.netbank.data.services.payments.dto.PayIdAliasDetailsResponse
import com.fenletra.netbank.data.services.payments.dto.PayeeConfirmationRequest
import com.fenletra.netbank.data.services.payments.dto.PayeeConfirmationResponse
import com.fenletra.netbank.data.services.payments.dto.ProcessPaymentRequest
import com.fenletra.netbank.data.services.payments.dto.ProcessPaymentResponse
import com.fenletra.netbank.data.services.payments.dto.ValidatePaymentRequest
import com.fenletra.netbank.data.services.payments.dto.ValidatePaymentResponse
import retrofit2.Response

interface NppRepository {
    /**
     * Returns a BankDetails result instead of a Response, so callers branch on its variants rather
     * than on HTTP status.
     */
    suspend fun getBankDetails(bsb: String): BankDetails

    suspend fun getFirstTimePaymentStatus(creditorAccountDetails: String): Response<FirstTimePaymentResponse>

    suspend fun getPayIdAliasDetails(aliasId: String, aliasType: String): Response<PayIdAliasDetailsResponse>

    /**
     * Nullable, so callers must handle the case where no copy is available.
     */
    suspend fun getPaymentNameCheckCopy(): PaymentNameCheckCopy?

    suspend fun getPaymentOptions(debitAccountNumberHash: String, creditorAccountDetails: String): PaymentOptions

    suspend fun payeeConfirmation(request: PayeeConfirmationRequest): Response<PayeeConfirmationResponse>

    suspend fun processPayment(request: ProcessPaymentRequest): Response<ProcessPaymentResponse>

    /**
     * The interaction id is a separate argument, not a field of ValidatePaymentRequest.
     */
    suspend fun validatePayment(request: ValidatePaymentRequest, interactionId: String): Response<ValidatePaymentResponse>
}
