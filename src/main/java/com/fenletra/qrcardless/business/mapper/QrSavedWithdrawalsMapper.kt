/*
 * Converts the saved-transactions response into pre-staged withdrawal business objects, in the
 * same way the deposits are mapped. The internal entry method checks the response status. It then
 * passes the transaction list to the private mapper, which builds one withdrawal per entry and
 * sorts them. A failed status or an absent list throws instead of returning partial data.
 */
package com.fenletra.qrcardless.business.mapper

import com.fenletra.qrcardless.business.data.PreStageWithdrawal
import com.fenletra.qrcardless.business.data.PreStageWithdrawals
import com.fenletra.qrcardless.data.service.model.QrSavedTransactionsResponse
import com.fenletra.qrcardless.data.service.model.Transaction
import javax.inject.Inject

class QrSavedWithdrawalsMapper @Inject constructor() {

    /**
     * The transaction comment becomes description, and the nested value's amount becomes amount. A
     * null value object, or any null text field, becomes an empty string. Entries are then ordered
     * by dateCreated compared as text, largest first.
     */
    private fun mapSavedWithdrawalResponse(
        savedWithdrawalResponseList: List<Transaction>
    ): List<PreStageWithdrawal> {
        return savedWithdrawalResponseList.map {
            PreStageWithdrawal(
                accountName = it.accountName.orEmpty(),
                accountNumber = it.accountNumber.orEmpty(),
                formattedAccountNumber = it.formattedAccountNumber.orEmpty(),
                accountType = it.accountType.orEmpty(),
                description = it.transactionComment.orEmpty(),
                amount = it.value?.amount.orEmpty(),
                transactionId = it.transactionId.orEmpty(),
                transactionType = it.transactionType.orEmpty(),
                dateCreated = it.dateCreated.orEmpty(),
                transactionState = it.transactionState.orEmpty(),
                accessCode = it.accessCode.orEmpty(),
                linkageIndicator = it.linkageIndicator.orEmpty()
            )
        }.sortedByDescending { it.dateCreated }
    }

    internal fun mapPreStageSavedWithdrawalTransactions(
        transactionsResponse: QrSavedTransactionsResponse
    ): PreStageWithdrawals {
        // A success flag that is null or false, or a missing status, goes to the error branch.
        if (transactionsResponse.status?.success == true) {
            val maxTransactionsLimitReached = transactionsResponse.isMaxTransactionsLimitReached
            // requireNotNull throws IllegalArgumentException if a successful response has no
            // transaction list.
            val preStageWithdrawals = mapSavedWithdrawalResponse(
                requireNotNull(transactionsResponse.transactions)
            )
            return PreStageWithdrawals(
                isMaxTransactionsLimitReached = maxTransactionsLimitReached,
                preStageWithdrawals = preStageWithdrawals
            )
        } else {
            // Throws IllegalStateException with the server's error text if present, or else the
            // fixed fallback message.
            error(transactionsResponse.status?.error ?: "Failed to fetch QR pre staged withdrawals")
        }
    }
}
