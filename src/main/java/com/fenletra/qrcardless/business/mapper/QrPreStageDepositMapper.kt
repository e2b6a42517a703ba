/*
 * Turns the saved-transactions response into business objects for pre-staged deposits. The
 * internal entry method checks the response status first. It then hands the transaction list to
 * the private mapper, which converts each entry and orders the results. A failed status or a
 * missing list ends in an exception rather than a partial result.
 */
package com.fenletra.qrcardless.business.mapper

import com.fenletra.qrcardless.business.data.PreStageDeposit
import com.fenletra.qrcardless.business.data.PreStageDeposits
import com.fenletra.qrcardless.data.service.model.QrSavedTransactionsResponse
import com.fenletra.qrcardless.data.service.model.Transaction
import javax.inject.Inject

class QrPreStageDepositMapper @Inject constructor() {
    /**
     * Each null text field becomes an empty string, so no entry in the result list holds a null
     * string. isFirstTimePayment is passed through as it is.
     */
    private fun mapQrDepositsResponse(
        qrSavedDepositsListResponse: List<Transaction>,
    ): List<PreStageDeposit> {
        // Sorting compares dateCreated as text, largest first, so an entry whose date was null,
        // and is now an empty string, ends up last.
        return qrSavedDepositsListResponse.map {
            PreStageDeposit(
                accountNumber = it.accountNumber.orEmpty(),
                formattedAccountNumber = it.formattedAccountNumber.orEmpty(),
                accountType = it.accountType.orEmpty(),
                accountName = it.accountName.orEmpty(),
                transactionId = it.transactionId.orEmpty(),
                transactionType = it.transactionType.orEmpty(),
                transactionComment = it.transactionComment.orEmpty(),
                dateCreated = it.dateCreated.orEmpty(),
                transactionState = it.transactionState.orEmpty(),
                accessCode = it.accessCode.orEmpty(),
                linkageIndicator = it.linkageIndicator.orEmpty(),
                isFirstTimePayment = it.isFirstTimePayment
            )
        }.sortedByDescending { it.dateCreated }
    }

    internal fun mapPreStageDepositTransactions(
        transactionsResponse: QrSavedTransactionsResponse
    ): PreStageDeposits {
        // A null status, a null success flag or false all fall to the error branch; only an exact
        // true counts as success.
        if (transactionsResponse.status?.success == true) {
            val maxTransactionsLimitReached = transactionsResponse.isMaxTransactionsLimitReached
            // A successful response without a transaction list makes requireNotNull throw
            // IllegalArgumentException instead of yielding an empty list.
            val preStagedDeposits = mapQrDepositsResponse(
                requireNotNull(transactionsResponse.transactions)
            )
            return PreStageDeposits(
                isMaxTransactionsLimitReached = maxTransactionsLimitReached,
                preStageDepositList = preStagedDeposits
            )
        } else {
            // error throws IllegalStateException carrying the server's error text, or the fixed
            // message when none is given.
            error(transactionsResponse.status?.error ?: "Failed to fetch QR pre staged deposits")
        }
    }
}
