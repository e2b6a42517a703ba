package com.fenletra.qrcardless.data.api.repository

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

/**
 * Transaction Service Request Repository.
 */
public interface QrCodeTransactionsRepository {
    /**
     * Post transaction payee details for confirmation with BFF
     * @param payeeConfirmationRequest [QrPayeeConfirmationRequest] Transaction details
     * @return [QrPayeeConfirmationResponse] Response from the BFF call
     */
    public suspend fun confirmPayeeDetails(
        payeeConfirmationRequest: QrPayeeConfirmationRequest
    ): QrPayeeConfirmationResponse

    /**
     * Check transaction using fraud models
     * @param qrFraudCheckRequest [QrFraudCheckRequest] payee details to check
     * @return [QrFraudCheckResponse] result of the fraud check
     */
    public suspend fun checkFraud(qrFraudCheckRequest: QrFraudCheckRequest): QrFraudCheckResponse

    /**
     * Pass text to BFF to see if profane is detected
     * @param profaneCheckRequest [QrProfaneCheckRequest] Query string to profane check
     *
     * @return [QrProfaneCheckResponse] result of the profane check
     */
    public suspend fun profaneCheck(profaneCheckRequest: QrProfaneCheckRequest): QrProfaneCheckResponse

    /**
     * Check transaction if account is first time payment
     * @param creditorAccountDetails Creditor account
     * @return [FirstTimePaymentResponse] whether first time payment or not
     */
    public suspend fun getFirstTimePaymentStatus(creditorAccountDetails: String): FirstTimePaymentResponse

    /**
     * Method to call the BFF to check if a user is eligible for QR Code transactions.
     *
     * @return [QrEligibilityCheckResponse] Qr Eligibility Response
     */
    public suspend fun qrEligibilityCheck(): QrEligibilityCheckResponse

    /**
     * Method to get substitute text for existing QR Payment input field.
     *
     * @return [QrPayeeNameCheckContent] contains the substitute text and existing profane words
     */
    public suspend fun nameCheckContent(): QrPayeeNameCheckContent

    /**
     * Method to create QR Withdrawal transaction.
     *
     * @param qrCreateWithdrawalRequest contains the data necessary to perform the withdrawal
     * @return [QrTransactionCreateResponse] Response to process QR Withdrawal transaction
     */
    public suspend fun createWithdrawal(
        qrCreateWithdrawalRequest: QrCreateWithdrawalRequest
    ): QrTransactionCreateResponse

    /**
     * Method to create QR Deposit transaction.
     *
     * @param qrCreateDepositRequest contains the data necessary to perform the deposit
     * @return [QrTransactionCreateResponse] Response to process QR Deposit transaction
     */
    public suspend fun createDeposit(
        qrCreateDepositRequest: QrCreateDepositRequest
    ): QrTransactionCreateResponse

    /**
     * Method to get bank details for the input bsb.
     *
     * @param bsb contains characters that will be validated to get a result.
     * @return [QrBsbRequestResult] dictating how the result
     * from the api response was handled.
     */
    public suspend fun getBsbDetails(bsb: String): QrBsbRequestResult

    /**
     * Delete an existing pre staged transaction from the BFF.
     *
     * @param qrTransactionDetail Object consisting of details on the pre staged transaction
     * to be deleted
     * @return [QrTransactionDeletionResponse] Response to deletion request
     */
    public suspend fun deletePreStagedTransaction(
        qrTransactionDetail: QrTransactionDetail
    ): QrTransactionDeletionResponse

    /**
     * Retrieve all pre-staged transactions from the BFF.
     *
     * @param transactionType describes which type of transactions will be retrieved: QR withdrawal/deposit
     * @return [QrSavedTransactionsResponse] containing list of pre-staged transaction
     */
    public suspend fun getPreStagedTransactions(
        transactionType: String
    ): QrSavedTransactionsResponse

    /**
     * Execute an existing pre-staged transaction on the BFF.
     *
     * @param qrExecutePreStagedTransactionRequest contains the necessary data to execute the pre-staged transaction
     * @return [QrExecutePreStagedTransactionResponse] Response to execution of existing pre-staged transaction
     */
    public suspend fun executePreStagedTransaction(
        qrExecutePreStagedTransactionRequest: QrExecutePreStagedTransactionRequest
    ): QrExecutePreStagedTransactionResponse

    /**
     * Fetches the deposit history as a raw service response with no parameters. Unlike the model
     * method that builds DepositHistory entries from it, this declaration names no checked
     * exception, so any parsing into business data happens above the repository.
     */
    public suspend fun getDepositHistory(): QrDepositHistoryResponse

    /**
     * Check if a device model and device manufacturer is trusted on this device.
     *
     * @param deviceModel The model of the device to be checked.
     *
     * @param deviceManufacturer The manufacturer of the device that is to be checked.
     *
     * @return [QRTrustedDeviceResponse] trusted status of the device.
     */
    public suspend fun getTrustedDeviceStatus(
        deviceModel: String,
        deviceManufacturer: String
    ): QRTrustedDeviceResponse
}
