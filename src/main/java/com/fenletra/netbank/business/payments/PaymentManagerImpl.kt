/*
 * Implements PaymentManager by forwarding each call to one of three injected services. For most
 * calls it passes the returned Single through the DpRetrofitResultHandler transformer, so the
 * Single emits a Result holding either the body or a ReasonStatus. The three alias lookups skip
 * that handler and return the service's Single unchanged. payIdPay and validateAndRegisterAlias
 * first pack their flat arguments into a request object, while the other methods pass the caller's
 * request through. The class keeps no state of its own between calls.
 */
package com.fenletra.netbank.business.payments

import io.reactivex.Single

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.digitalplatform.services.imtmobilepayment.IMTMobileFxRateRequest
import com.fenletra.digitalplatform.services.imtmobilepayment.IMTMobileFxRateResponse
import com.fenletra.digitalplatform.services.imtmobilepayment.IMTMobileFxRateService
import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.netbank.data.services.payments.PayIdPaymentsService
import com.fenletra.netbank.data.services.payments.PaymentsUnsuccessfulService
import com.fenletra.netbank.data.services.payments.dto.PayIdAliasNamesResponse
import com.fenletra.netbank.data.services.payments.dto.PayIdAliasesResponse
import com.fenletra.netbank.data.services.payments.dto.PayIdNetcodeSMSRequest
import com.fenletra.netbank.data.services.payments.dto.PayIdPaymentRequest
import com.fenletra.netbank.data.services.payments.dto.PayIdPaymentResponse
import com.fenletra.netbank.data.services.payments.dto.PayIdRegisterAliasRequest
import com.fenletra.netbank.data.services.payments.dto.PayIdRegistrationDetailsResponse
import com.fenletra.netbank.data.services.payments.dto.PaymentsUnsuccessfulDetailsResponse
import com.fenletra.netbank.data.services.payments.dto.SubmitPaymentRequest
import com.fenletra.netbank.data.services.payments.dto.SubmitPaymentResponse
import com.fenletra.netbank.data.services.payments.dto.ValidatePaymentRequestLegacy
import com.fenletra.netbank.data.services.payments.dto.ValidatePaymentResponseLegacy

/**
 * PayIdPaymentsService handles every PayID call plus validatePayment and submitPayment; the FX
 * rate and unsuccessful-payment lookups each have their own service.
 */
class PaymentManagerImpl(private val payIdPaymentsService: PayIdPaymentsService,
                         private val dpRetrofitResultHandler: DpRetrofitResultHandler,
                         private val imtMobileFxRateService: IMTMobileFxRateService,
                         private val paymentsUnsuccessfulService: PaymentsUnsuccessfulService) : PaymentManager {

    override fun getMobileFxRate(imtMobileFxRateRequest: IMTMobileFxRateRequest): Single<Result<IMTMobileFxRateResponse, ReasonStatus>> {
        // compose applies the handler's transformer to the service Single, so the response is
        // mapped to a Result before any subscriber sees it.
        return imtMobileFxRateService.getImtFxRate(imtMobileFxRateRequest)
                .compose(dpRetrofitResultHandler.processSingleResponse())
    }

    /**
     * Returned without processSingleResponse, so the response is not wrapped in a Result and
     * failures reach the caller as whatever the service Single emits.
     */
    override fun getPayIdAliasNames(accountId: Int): Single<PayIdAliasNamesResponse> {
        return payIdPaymentsService.getPayIdAliasNames(accountId)
    }

    override fun getPayIdAliases(aliasType: Array<String>): Single<PayIdAliasesResponse> {
        // The spread operator passes the array's elements as the service's vararg parameters; an
        // empty array passes no alias types.
        return payIdPaymentsService.getPayIdAliases(*aliasType)
    }

    override fun getPayIdPhoneAliases(): Single<PayIdAliasesResponse> {
        return payIdPaymentsService.getPayIdPhoneAliases()
    }

    override fun getPayIdRegistrationDetails(aliasType: String): Single<Result<PayIdRegistrationDetailsResponse, ReasonStatus>> {
        // The named argument binds aliasType by name, so reordering the service method's
        // parameters would not misplace the value.
        return payIdPaymentsService.getPayIdRegistrationDetails(aliasType = aliasType)
                .compose(dpRetrofitResultHandler.processSingleResponse())
    }

    override fun getPaymentsUnsuccessfulDetails(receiptNumber: String): Single<Result<PaymentsUnsuccessfulDetailsResponse, ReasonStatus>> {
        return paymentsUnsuccessfulService.getPaymentsUnsuccessfulDetails(receiptNumber)
                .compose(dpRetrofitResultHandler.processSingleResponse())
    }

    override fun payIdPay(amount: String,
                          accountNumber: String,
                          productSystemCode: String,
                          aliasId: String,
                          aliasType: String,
                          messageId: String,
                          currencyCode: String,
                          description: String,
                          reference: String?): Single<Result<PayIdPaymentResponse, ReasonStatus>> {
        // The arguments are positional, so their order must match PayIdPaymentRequest's
        // constructor. Because most of them are Strings, a swap would still compile but send the
        // wrong fields. reference is passed through even when it is null.
        return payIdPaymentsService.payIdPay(PayIdPaymentRequest(
                amount,
                accountNumber,
                productSystemCode,
                aliasId,
                aliasType,
                messageId,
                currencyCode,
                description,
                reference))
                .compose(dpRetrofitResultHandler.processSingleResponse())
    }

    override fun requestPayIdNetcodeSMS(payIdNetcodeSMSRequest: PayIdNetcodeSMSRequest): Single<Result<Void, ReasonStatus>> {
        return payIdPaymentsService.requestPayIdNetcodeSMS(payIdNetcodeSMSRequest)
                .compose(dpRetrofitResultHandler.processSingleResponse())
    }

    override fun submitPayment(submitPaymentRequest: SubmitPaymentRequest): Single<Result<SubmitPaymentResponse, ReasonStatus>> {
        return payIdPaymentsService.submitPayment(submitPaymentRequest)
                .compose(dpRetrofitResultHandler.processSingleResponse())
    }

    override fun validateAndRegisterAlias(aliasId: String,
                                          aliasType: String,
                                          aliasName: String,
                                          accountId: Int,
                                          netCode: String): Single<Result<Void, ReasonStatus>> {
        // Uses the same positional packing as payIdPay: aliasId, aliasType, aliasName, accountId
        // and netCode must stay in the request constructor's order.
        return payIdPaymentsService.validateAndRegisterAlias(PayIdRegisterAliasRequest(
                aliasId,
                aliasType,
                aliasName,
                accountId,
                netCode))
                .compose(dpRetrofitResultHandler.processSingleResponse())
    }

    override fun validatePayment(validatePaymentRequest: ValidatePaymentRequestLegacy): Single<Result<ValidatePaymentResponseLegacy, ReasonStatus>> {
        // validatePayment and submitPayment both go to the PayID service and share the same result
        // handling; they differ only in their request and response types.
        return payIdPaymentsService.validatePayment(validatePaymentRequest)
                .compose(dpRetrofitResultHandler.processSingleResponse())
    }
}
