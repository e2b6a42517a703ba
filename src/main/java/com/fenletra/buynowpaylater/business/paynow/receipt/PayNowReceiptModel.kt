package com.fenletra.buynowpaylater.business.paynow.receipt

import com.fenletra.buynowpaylater.business.paynow.receipt.model.RepaymentReceiptDomainResult
import kotlinx.coroutines.flow.Flow

/**
 * Model layer to work with business logic.
 *
 * @see PayNowReceiptModelImpl for the implementation of this model.
 */
interface PayNowReceiptModel {
    /**
     * Emits a result for each repository update of the account's repayments, including failure
     * results.
     */
    fun getRepaymentFlow(accountNumber: String): Flow<RepaymentReceiptDomainResult>
    /**
     * Suspends until the repository finishes its refresh check, with the outcome reaching
     * collectors through getRepaymentFlow.
     */
    suspend fun refreshRepaymentsIfNeeded(accountNumber: String)
}
