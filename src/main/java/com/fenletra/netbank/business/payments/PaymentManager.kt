/*
 * Declares the payment operations (FX rate lookup, PayID alias queries and registration, PayID
 * payment, SMS netcode request, and payment validation and submission), each exposed as an RxJava
 * Single. Most return a Result that holds either a success body or a ReasonStatus failure. The
 * three alias lookups return the raw response type instead, so callers can only see their failures
 * through the Single itself.
 */
package com.fenletra.netbank.business.payments

import io.reactivex.Single

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.digitalplatform.services.imtmobilepayment.IMTMobileFxRateRequest
import com.fenletra.digitalplatform.services.imtmobilepayment.IMTMobileFxRateResponse
import com.fenletra.netbank.data.services.payments.dto.PayIdAliasNamesResponse
import com.fenletra.netbank.data.services.payments.dto.PayIdAliasesResponse
import com.fenletra.netbank.data.services.payments.dto.PayIdNetcodeSMSRequest
import com.fenletra.netbank.data.services.payments.dto.PayIdPaymentResponse
import com.fenletra.netbank.data.services.payments.dto.PayIdRegistrationDetailsResponse
import com.fenletra.netbank.data.services.payments.dto.PaymentsUnsuccessfulDetailsResponse
import com.fenletra.netbank.data.services.payments.dto.SubmitPaymentRequest
import com.fenletra.netbank.data.services.payments.dto.SubmitPaymentResponse
import com.fenletra.netbank.data.services.payments.dto.ValidatePaymentRequestLegacy
import com.fenletra.netbank.data.services.payments.dto.ValidatePaymentResponseLegacy

interface PaymentManager {

    fun getMobileFxRate(imtMobileFxRateRequest: IMTMobileFxRateRequest): Single<Result<IMTMobileFxRateResponse, ReasonStatus>>

    fun getPayIdAliasNames(accountId: Int): Single<PayIdAliasNamesResponse>

    /**
     * Takes several alias types at once as an array; the implementation spreads them into a vararg
     * service call.
     */
    fun getPayIdAliases(aliasType: Array<String>): Single<PayIdAliasesResponse>

    fun getPayIdPhoneAliases(): Single<PayIdAliasesResponse>

    fun getPayIdRegistrationDetails(aliasType: String): Single<Result<PayIdRegistrationDetailsResponse, ReasonStatus>>

    fun getPaymentsUnsuccessfulDetails(receiptNumber: String): Single<Result<PaymentsUnsuccessfulDetailsResponse, ReasonStatus>>

    /**
     * Every value, including amount, is passed as a string; reference is the only optional field
     * and may be null.
     */
    fun payIdPay(amount: String,
                 accountNumber: String,
                 productSystemCode: String,
                 aliasId: String,
                 aliasType: String,
                 messageId: String,
                 currencyCode: String,
                 description: String,
                 reference: String?): Single<Result<PayIdPaymentResponse, ReasonStatus>>

    /**
     * Result<Void, ...> carries no body on success, so only success or the ReasonStatus matters to
     * the caller.
     */
    fun requestPayIdNetcodeSMS(payIdNetcodeSMSRequest: PayIdNetcodeSMSRequest): Single<Result<Void, ReasonStatus>>

    fun submitPayment(submitPaymentRequest: SubmitPaymentRequest): Single<Result<SubmitPaymentResponse, ReasonStatus>>

    /**
     * Sends the alias details together with a netCode in one request; success yields no body, as
     * with requestPayIdNetcodeSMS.
     */
    fun validateAndRegisterAlias(aliasId: String,
                                 aliasType: String,
                                 aliasName: String,
                                 accountId: Int,
                                 netCode: String): Single<Result<Void, ReasonStatus>>

    /**
     * Uses the legacy validate request and response types, which are separate from the types
     * submitPayment takes.
     */
    fun validatePayment(validatePaymentRequest: ValidatePaymentRequestLegacy): Single<Result<ValidatePaymentResponseLegacy, ReasonStatus>>
}
