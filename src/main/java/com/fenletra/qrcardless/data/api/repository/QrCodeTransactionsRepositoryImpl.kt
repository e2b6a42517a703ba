/*
 * Forwards each repository call to one of three injected services and returns what that service
 * gives back. Payee confirmation, first-time payment status, BSB lookup and deposit history go to
 * qrCodeTransactionsService. Name-check content goes to qrTransactionsContentService. Fraud,
 * profanity, eligibility, transaction creation, the pre-staged operations and trusted-device
 * status go to qrCodeInnovateService. The class holds no state of its own apart from these
 * services, so calls can happen in any order. Apart from nameCheckContent and getBsbDetails, every
 * method passes its arguments through unchanged and lets any exception from the service reach the
 * caller.
 */
package com.fenletra.qrcardless.data.api.repository

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.qrcardless.data.api.service.QrCodeInnovateService
import com.fenletra.qrcardless.data.api.service.QrCodeTransactionsService
import com.fenletra.qrcardless.data.api.service.QrTransactionsContentService
import com.fenletra.qrcardless.data.service.model.FirstTimePaymentResponse
import com.fenletra.qrcardless.data.service.model.QRTrustedDeviceResponse
import com.fenletra.qrcardless.data.service.model.QrBsbRequestResult
import com.fenletra.qrcardless.data.service.model.QrCreateDepositRequest
import com.fenletra.qrcardless.data.service.model.QrCreateWithdrawalRequest
import com.fenletra.qrcardless.data.service.model.QrDepositHistoryResponse
import com.fenletra.qrcardless.data.service.model.QrEligibilityCheckResponse
import com.fenletra.qrcardless.data.service.model.QrExecutePreStagedTransactionRequest
import com.fenletra.qrcardless.data.service.model.QrExecutePreStagedTransactionResponse
import com.fenletra.qrcardless.data.service.model.QrFraudCheckRequest
import com.fenletra.qrcardless.data.service.model.QrFraudCheckResponse
import com.fenletra.qrcardless.data.service.model.QrPayeeConfirmationRequest
import com.fenletra.qrcardless.data.service.model.QrPayeeConfirmationResponse
import com.fenletra.qrcardless.data.service.model.QrPayeeNameCheckContent
import com.fenletra.qrcardless.data.service.model.QrProfaneCheckRequest
import com.fenletra.qrcardless.data.service.model.QrProfaneCheckResponse
import com.fenletra.qrcardless.data.service.model.QrSavedTransactionsResponse
import com.fenletra.qrcardless.data.service.model.QrTransactionCreateResponse
import com.fenletra.qrcardless.data.service.model.QrTransactionDeletionResponse
import com.fenletra.qrcardless.data.service.model.QrTransactionDetail

import java.net.HttpURLConnection

import retrofit2.HttpException

/**
 * Implementation of [QrCodeTransactionsRepository].
 *
 * @param qrCodeTransactionsService [QrCodeTransactionsService]
 */
public class QrCodeTransactionsRepositoryImpl(
    private val qrCodeTransactionsService: QrCodeTransactionsService,
    private val qrTransactionsContentService: QrTransactionsContentService,
    private val qrCodeInnovateService: QrCodeInnovateService
) : QrCodeTransactionsRepository {

    /**
     * Get payee details.
     */
    override suspend fun confirmPayeeDetails(
        payeeConfirmationRequest: QrPayeeConfirmationRequest
    ): QrPayeeConfirmationResponse =
        qrCodeTransactionsService.payeeConfirmation(payeeConfirmationRequest)

    /**
     * Get fraud check details using fraud models
     */
    override suspend fun checkFraud(qrFraudCheckRequest: QrFraudCheckRequest):
        QrFraudCheckResponse = qrCodeInnovateService.checkFraud(qrFraudCheckRequest)

    /**
     * Pass string to server side logic profanity checker
     */
    override suspend fun profaneCheck(profaneCheckRequest: QrProfaneCheckRequest):
        QrProfaneCheckResponse = qrCodeInnovateService.profaneCheck(profaneCheckRequest)

    /**
     * Get first time payment details.
     */
    override suspend fun getFirstTimePaymentStatus(
        creditorAccountDetails: String
    ): FirstTimePaymentResponse =
        qrCodeTransactionsService.getFirstTimePaymentStatus(creditorAccountDetails)

    /**
     * Perform QR eligibility check.
     */
    override suspend fun qrEligibilityCheck(): QrEligibilityCheckResponse =
        qrCodeInnovateService.qrEligibilityCheck()

    /**
     * Get payee reference and name check content from CQ5 for existing QR Payment input field.
     */
    override suspend fun nameCheckContent(): QrPayeeNameCheckContent {
        // The request is built from the fixed PAYMENTS_CONTENT_PATH, so every call asks for the
        // same content file, and body() pulls the payload out of what the content service returns.
        val response = qrTransactionsContentService.retrievePaymentNameCheckContent(
            CQ5CopyRequest(PAYMENTS_CONTENT_PATH)
        ).body()
        // If body() yields null, the !! throws a NullPointerException to the caller instead of
        // returning a value.
        return response!!
    }

    /**
     * Create the QR Withdrawal transaction.
     */
    override suspend fun createWithdrawal(
        qrCreateWithdrawalRequest: QrCreateWithdrawalRequest
    ): QrTransactionCreateResponse {
        // The withdrawal request goes to the innovate service as given; this layer does no
        // validation or mapping.
        return qrCodeInnovateService.createWithdrawal(qrCreateWithdrawalRequest)
    }

    /**
     * Create the QR Deposit transaction.
     */
    override suspend fun createDeposit(
        qrCreateDepositRequest: QrCreateDepositRequest
    ): QrTransactionCreateResponse {
        // Deposits follow the same route as withdrawals: the request is passed through unchanged
        // to the innovate service.
        return qrCodeInnovateService.createDeposit(qrCreateDepositRequest)
    }

    /**
     * Send a request to get bank details for the bsb.
     */
    override suspend fun getBsbDetails(bsb: String): QrBsbRequestResult {
        // The try is used as an expression, and only HttpException is caught, so any other
        // exception from getBankDetails still reaches the caller.
        return try {
            // A Success is built only when getBankDetails returns without throwing, and it wraps
            // the returned details as they are.
            QrBsbRequestResult.Success(qrCodeTransactionsService.getBankDetails(bsb))
        } catch (exception: HttpException) {
            // The HTTP status code of the failed response decides which failure result the caller
            // sees.
            val result = when (exception.code()) {
                // A 404 maps to NotFound; any other status, for example 500 or 401, falls through
                // to Fail.
                HttpURLConnection.HTTP_NOT_FOUND -> QrBsbRequestResult.NotFound
                else -> QrBsbRequestResult.Fail
            }
            // The value chosen in the when becomes the catch block's value, and so the result of
            // the whole try expression.
            result
        }
    }

    /**
     * Sends API request to BFF to delete pre staged transaction.
     */
    override suspend fun deletePreStagedTransaction(
        qrTransactionDetail: QrTransactionDetail
    ): QrTransactionDeletionResponse =
        qrCodeInnovateService.deletePreStagedTransaction(qrTransactionDetail)

    /**
     * Sends API request to retrieve all pre-staged transactions.
     */
    override suspend fun getPreStagedTransactions(
        transactionType: String
    ): QrSavedTransactionsResponse =
        qrCodeInnovateService.getPreStagedTransactions(transactionType)

    /**
     * Sends API request to execute an existing pre-staged transaction.
     */
    override suspend fun executePreStagedTransaction(
        qrExecutePreStagedTransactionRequest: QrExecutePreStagedTransactionRequest
    ): QrExecutePreStagedTransactionResponse =
        qrCodeInnovateService.executePreStagedTransaction((qrExecutePreStagedTransactionRequest))

    /**
     * Unlike the pre-staged calls, deposit history goes through qrCodeTransactionsService, and it
     * passes no arguments.
     */
    override suspend fun getDepositHistory(): QrDepositHistoryResponse =
        qrCodeTransactionsService.getDepositsHistory()
    /**
     * Sends API request to retrieve the trusted and blocked status of a device.
     */
    override suspend fun getTrustedDeviceStatus(
        deviceModel: String,
        deviceManufacturer: String
    ): QRTrustedDeviceResponse =
        qrCodeInnovateService.getTrustedDeviceStatus(deviceModel, deviceManufacturer)

    /**
     * The companion holds only the content path, so every instance shares it.
     */
    companion object {
        // Being const in a companion, the path is a compile-time constant that other code can
        // reach as QrCodeTransactionsRepositoryImpl.PAYMENTS_CONTENT_PATH.
        const val PAYMENTS_CONTENT_PATH = "fenletra-app/payments/v1-0/content.js"
    }
}
