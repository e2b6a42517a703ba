package com.fenletra.qrcardless.business.model

import com.fenletra.qrcardless.business.data.Account
import com.fenletra.qrcardless.business.data.AccountData
import com.fenletra.qrcardless.business.data.DepositHistory
import com.fenletra.qrcardless.business.data.FirstTimePaymentStatus
import com.fenletra.qrcardless.business.data.PreStageDeposits
import com.fenletra.qrcardless.business.data.PreStageWithdrawals
import com.fenletra.qrcardless.business.data.QrBsbDetail
import com.fenletra.qrcardless.business.data.QrCreateDepositData
import com.fenletra.qrcardless.business.data.QrCreateWithdrawalData
import com.fenletra.qrcardless.business.data.QrEligibilityCheckStatus
import com.fenletra.qrcardless.business.data.QrExecutePreStagedTransactionData
import com.fenletra.qrcardless.business.data.QrExecutePreStagedTransactionStatus
import com.fenletra.qrcardless.business.data.QrFraudCheckData
import com.fenletra.qrcardless.business.data.QrFraudCheckStatus
import com.fenletra.qrcardless.business.data.QrNameCheckContent
import com.fenletra.qrcardless.business.data.QrPayeeConfirmation
import com.fenletra.qrcardless.business.data.QrProfaneCheckData
import com.fenletra.qrcardless.business.data.QrProfaneCheckStatus
import com.fenletra.qrcardless.business.data.QrTransactionCreate
import com.fenletra.qrcardless.business.data.QrTransactionDeletion
import com.fenletra.qrcardless.business.data.TrustedDeviceCheckResult

import java.text.ParseException

/**
 * Transaction Service Model.
 */
public interface QrCodeTransactionsModel {

    /**
     * Method to confirm payee details of transaction
     * @param account [Account]
     * @return [QrPayeeConfirmation]
     */
    public suspend fun payeeConfirmation(account: Account): QrPayeeConfirmation

    /**
     * Method for fraud checking the transaction using payee details
     * @param qrFraudCheckData [QrFraudCheckData]
     * @return [QrFraudCheckStatus]
     */
    public suspend fun checkFraud(qrFraudCheckData: QrFraudCheckData): QrFraudCheckStatus

    /**
     * Check if Query text is profane or - true/false
     * @param profaneCheckData [QrProfaneCheckData] profane text to check
     *
     * @return [QrProfaneCheckStatus]
     */
    public suspend fun profaneCheck(profaneCheckData: QrProfaneCheckData): QrProfaneCheckStatus

    /**
     * Check if account is a first time payment
     * @param creditorAccountDetails Creditor account
     * @return [FirstTimePaymentStatus]
     */
    public suspend fun getFirstTimePaymentCheck(creditorAccountDetails: String): FirstTimePaymentStatus

    /**
     * Method to check whether a user is eligible for QR Code
     *
     * @return [QrEligibilityCheckStatus] Qr Code Type
     */
    public suspend fun qrEligibilityCheck(): QrEligibilityCheckStatus

    /**
     * Method to get ATM linked accounts to setup a QR code Withdrawal transaction.
     *
     * @param predicate query predicate for the request
     * @return [List] linked [AccountData] list or empty list
     */
    public suspend fun getAtmQrTransactionLinkedAccounts(predicate: String): List<AccountData>

    /**
     * Method to create a QR transaction for Withdrawal.
     *
     * @param qrCreateWithdrawalData [QrCreateWithdrawalData]
     * @return [QrTransactionCreate]
     */
    public suspend fun createWithdrawal(qrCreateWithdrawalData: QrCreateWithdrawalData): QrTransactionCreate

    /**
     * Method to get an existing QR displayed Input field check
     *
     * @return [QrNameCheckContent] contains a list of profane words that was configured
     */
    public suspend fun getNameCheckContent(): QrNameCheckContent

    /**
     * Method to a create QR Deposit Transaction.
     *
     * @param qrCreateDepositData contains the data necessary to perform the QR deposit transaction
     * @return [QrTransactionCreate] Response to process QR Deposit transaction
     */
    public suspend fun createDeposit(qrCreateDepositData: QrCreateDepositData): QrTransactionCreate

    /**
     * Method to validate active operators are matching and returns BSB for an input.
     *
     * @param bsb BSB reference to check against a store
     * @return [QrBsbDetail] containing bank details of the BSB
     */
    public suspend fun getBsbDetails(bsb: String): QrBsbDetail

    /**
     * Method to delete the pre staged transaction on the BFF.
     *
     * @param transactionId Transaction Id of the transaction
     * @return [QrTransactionDeletion]
     */
    public suspend fun deletePreStagedTransaction(transactionId: String): QrTransactionDeletion

    /**
     * Method to execute the pre staged transaction on the BFF.
     *
     * @param qrExecutePreStagedTransactionData contains the data to execute a pre staged transaction
     */
    public suspend fun executePreStagedTransaction(
        qrExecutePreStagedTransactionData: QrExecutePreStagedTransactionData
    ): QrExecutePreStagedTransactionStatus

    /**
     * Method to Retrieve all pre-staged transactions from the BFF.
     *
     * @return [PreStageWithdrawals] Success containing list of pre-staged transactions
     */
    public suspend fun getSavedWithdrawalTransactions(): PreStageWithdrawals

    /**
     * Method to Retrieve all pre-staged deposit transactions from the BFF.
     *
     * @return [PreStageDeposits] Success containing list of pre-staged transactions
     */
    public suspend fun getPreStageDeposits(): PreStageDeposits

    /**
     * Declares that fetching deposit history can throw ParseException, so callers written in Java
     * must handle it; Kotlin callers are not forced to catch it. Returns the history as a list of
     * DepositHistory entries.
     */
    @Throws(ParseException::class)
    public suspend fun getDepositTransactionsHistory(): List<DepositHistory>

    /**
     * Check if a device model and device manufacturer is trusted on this device.
     *
     * @param deviceModel The model of the device to be checked.
     *
     * @param deviceManufacturer The manufacturer of the device that is to be checked.
     *
     * @return [TrustedDeviceCheckResult] trusted status of the device.
     */
    public suspend fun getTrustedDeviceCheck(
        deviceModel: String,
        deviceManufacturer: String
    ): TrustedDeviceCheckResult
}
