/*
 * Bridges the QR cardless feature's business layer to its repository. Each suspending method turns
 * domain input into a service request, makes one backend call (the linked-accounts lookup goes to
 * the accounts model instead) and converts the reply into a domain result. Request building uses
 * extension mappers or inline construction, and replies are shaped by injected mapper classes or
 * extension functions. Only the injected collaborators are kept as state, so calls need no set
 * order. Deposits and saved withdrawals use the same pre-staged fetch and differ only in the
 * transaction type value they pass.
 */
package com.fenletra.qrcardless.business.model

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.netbank.domain.Account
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
import com.fenletra.qrcardless.business.data.TransactionType
import com.fenletra.qrcardless.business.data.TrustedDeviceCheckResult
import com.fenletra.qrcardless.business.mapper.PayeeDetailsMapper
import com.fenletra.qrcardless.business.mapper.QrDepositHistoryMapper
import com.fenletra.qrcardless.business.mapper.QrLinkedAccountsMapper
import com.fenletra.qrcardless.business.mapper.QrPreStageDepositMapper
import com.fenletra.qrcardless.business.mapper.QrSavedWithdrawalsMapper
import com.fenletra.qrcardless.business.mapper.mapToContent
import com.fenletra.qrcardless.business.mapper.mapToEligibilityResponse
import com.fenletra.qrcardless.business.mapper.mapToFirstTimePaymentResponse
import com.fenletra.qrcardless.business.mapper.mapToFraudRequest
import com.fenletra.qrcardless.business.mapper.mapToFraudResponse
import com.fenletra.qrcardless.business.mapper.mapToProfaneRequest
import com.fenletra.qrcardless.business.mapper.mapToProfaneResponse
import com.fenletra.qrcardless.business.mapper.mapToRequest
import com.fenletra.qrcardless.business.mapper.mapToTrustedDeviceResponse
import com.fenletra.qrcardless.data.api.repository.QrCodeTransactionsRepository
import com.fenletra.qrcardless.data.service.model.QrFraudCheckRequest
import com.fenletra.qrcardless.data.service.model.QrPayeeConfirmationRequest
import com.fenletra.qrcardless.data.service.model.QrProfaneCheckRequest
import com.fenletra.qrcardless.data.service.model.QrTransactionDetail
import java.text.ParseException
import javax.inject.Inject

/**
 * All collaborators come in through constructor injection and are held read-only. The class adds
 * no caching, retries or error handling, so any exception from a repository or mapper call reaches
 * the caller unchanged.
 */
internal class QrCodeTransactionsModelImpl @Inject constructor(
    private val qrCodeTransactionsRepository: QrCodeTransactionsRepository,
    private val qrPreStageDepositMapper: QrPreStageDepositMapper,
    private val qrDepositHistoryMapper: QrDepositHistoryMapper,
    private val qrSavedWithdrawalsMapper: QrSavedWithdrawalsMapper,
    private val accountsModel: AccountsModel,
    private val qrLinkedAccountsMapper: QrLinkedAccountsMapper,
    private val payeeDetailsMapper: PayeeDetailsMapper
) : QrCodeTransactionsModel {

    /**
     * Two-step translation: the data object becomes a service fraud request through an extension
     * mapper, and the repository reply is mapped back into a domain status.
     */
    override suspend fun checkFraud(qrFraudCheckData: QrFraudCheckData): QrFraudCheckStatus {
        val fraudRequest: QrFraudCheckRequest = qrFraudCheckData.mapToFraudRequest()
        return qrCodeTransactionsRepository.checkFraud(fraudRequest)
            .mapToFraudResponse()
    }

    /**
     * Pre-staged deposits and saved withdrawals share getPreStagedTransactions. The DEPOSIT type's
     * value selects this kind, and the reply goes to the deposit mapper.
     */
    override suspend fun getPreStageDeposits(): PreStageDeposits =
        qrPreStageDepositMapper.mapPreStageDepositTransactions(
            qrCodeTransactionsRepository.getPreStagedTransactions(
                TransactionType.DEPOSIT.value
            )
        )

    @Throws(ParseException::class)
    override suspend fun getDepositTransactionsHistory(): List<DepositHistory> =
        qrDepositHistoryMapper.mapDepositTransactionHistory(
            qrCodeTransactionsRepository.getDepositHistory()
        )

    /**
     * Same repository fetch as getPreStageDeposits, but with the WITHDRAWAL type value and the
     * saved-withdrawals mapper, which returns PreStageWithdrawals.
     */
    override suspend fun getSavedWithdrawalTransactions(): PreStageWithdrawals =
        qrSavedWithdrawalsMapper.mapPreStageSavedWithdrawalTransactions(
            qrCodeTransactionsRepository.getPreStagedTransactions(
                TransactionType.WITHDRAWAL.value
            )
        )

    /**
     * Uses the same request-then-response extension mapping pattern as checkFraud, applied to the
     * profanity check.
     */
    override suspend fun profaneCheck(profaneCheckData: QrProfaneCheckData): QrProfaneCheckStatus {
        val profaneCheckRequest: QrProfaneCheckRequest = profaneCheckData.mapToProfaneRequest()
        val profaneResponse = qrCodeTransactionsRepository.profaneCheck(profaneCheckRequest)
        return profaneResponse.mapToProfaneResponse()
    }

    /**
     * Model and manufacturer strings are passed to the repository unchanged. This layer does not
     * check or normalise them.
     */
    override suspend fun getTrustedDeviceCheck(
        deviceModel: String,
        deviceManufacturer: String
    ): TrustedDeviceCheckResult {
        val trustedDeviceResponse =
            qrCodeTransactionsRepository.getTrustedDeviceStatus(deviceModel, deviceManufacturer)
        return trustedDeviceResponse.mapToTrustedDeviceResponse()
    }

    /**
     * The creditor account details string is forwarded as given, and the reply is mapped into a
     * FirstTimePaymentStatus.
     */
    override suspend fun getFirstTimePaymentCheck(creditorAccountDetails: String): FirstTimePaymentStatus {
        val response = qrCodeTransactionsRepository.getFirstTimePaymentStatus(creditorAccountDetails)
        return response.mapToFirstTimePaymentResponse()
    }

    override suspend fun createDeposit(
        qrCreateDepositData: QrCreateDepositData
    ): QrTransactionCreate = qrCodeTransactionsRepository.createDeposit(
        qrCreateDepositData.mapToRequest()
    ).mapToContent()

    /**
     * The accounts model may return null, and orEmpty turns that into an empty list before
     * filtering. The filter gets two criteria in order: the caller's predicate, then the fixed
     * "WhetherVisible" entry. Only the filtered netbank accounts are mapped into AccountData.
     */
    override suspend fun getAtmQrTransactionLinkedAccounts(predicate: String): List<AccountData> {
        val accounts: List<Account> =
            qrLinkedAccountsMapper.getFilterAccounts(
                accountsModel.getAllAccounts().orEmpty(),
                arrayOf(predicate, "WhetherVisible")
            )
        return qrLinkedAccountsMapper.mapAccountsToQrLinkedAccounts(accounts)
    }

    /**
     * The parameter type is fully qualified because the netbank Account is the one imported under
     * the short name. This method needs the QR feature's own Account.
     */
    override suspend fun payeeConfirmation(
        account: com.fenletra.qrcardless.business.data.Account
    ): QrPayeeConfirmation {
        // The request is built inline from three fields of the account, namely name, BSB and
        // number, with no mapper involved.
        val payeeDetails = QrPayeeConfirmationRequest(
            payeeAccountName = account.accountName,
            payeeAccountBsb = account.bsb,
            payeeAccountNumber = account.accountNumber
        )
        return payeeDetailsMapper.mapPayeeConfirmation(
            qrCodeTransactionsRepository.confirmPayeeDetails(payeeDetails)
        )
    }

    /**
     * The BSB string goes to the repository as is. The payee mapper then turns the reply into a
     * QrBsbDetail.
     */
    override suspend fun getBsbDetails(bsb: String): QrBsbDetail =
        payeeDetailsMapper.mapBsbDetails(qrCodeTransactionsRepository.getBsbDetails(bsb))

    override suspend fun executePreStagedTransaction(
        qrExecutePreStagedTransactionData: QrExecutePreStagedTransactionData
    ): QrExecutePreStagedTransactionStatus {
        return qrCodeTransactionsRepository.executePreStagedTransaction(
            qrExecutePreStagedTransactionData.mapToRequest()
        ).mapToContent()
    }

    /**
     * Only the transaction id is needed for deletion. It is wrapped in a QrTransactionDetail
     * request before the repository call.
     */
    override suspend fun deletePreStagedTransaction(
        transactionId: String
    ): QrTransactionDeletion {
        return qrCodeTransactionsRepository.deletePreStagedTransaction(
            QrTransactionDetail(
                transactionId = transactionId
            )
        ).mapToContent()
    }

    /**
     * Takes no input. It fetches the name-check content and reshapes it with the payee mapper used
     * by payeeConfirmation.
     */
    override suspend fun getNameCheckContent(): QrNameCheckContent =
        payeeDetailsMapper.mapPayeeConfirmationContent(
            qrCodeTransactionsRepository.nameCheckContent()
        )

    /**
     * Mirrors createDeposit. Both return QrTransactionCreate, so callers handle deposit and
     * withdrawal creation results in the same way.
     */
    override suspend fun createWithdrawal(
        qrCreateWithdrawalData: QrCreateWithdrawalData
    ): QrTransactionCreate = qrCodeTransactionsRepository.createWithdrawal(
        qrCreateWithdrawalData.mapToRequest()
    ).mapToContent()

    /**
     * Eligibility needs no arguments. The repository reply is converted with the eligibility
     * extension mapper.
     */
    override suspend fun qrEligibilityCheck(): QrEligibilityCheckStatus =
        qrCodeTransactionsRepository.qrEligibilityCheck().mapToEligibilityResponse()
}
