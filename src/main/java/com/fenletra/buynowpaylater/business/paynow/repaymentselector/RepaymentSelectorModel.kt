package com.fenletra.buynowpaylater.business.paynow.repaymentselector

import com.fenletra.buynowpaylater.business.paynow.repaymentselector.model.RepaymentAccountDomainResult
import com.fenletra.buynowpaylater.business.paynow.repaymentselector.model.RepaymentSelectorDomainResult

import kotlinx.coroutines.flow.Flow

/**
 * Source of repayment selector data for the UI, keyed by account number.
 */
interface RepaymentSelectorModel {

    /**
     * Flow for the UI to observe the repayments as [RepaymentSelectorDomainResult]
     */
    fun getRepaymentDomainResultFlow(accountNumber: String): Flow<RepaymentSelectorDomainResult>

    /**
     * Refresh the BuyNowPayLater repayments for the given account number if needed
     * @param accountNumber the account to load repayments for
     */
    suspend fun refreshRepaymentsIfNeeded(accountNumber: String)

    /**
     * Load more BuyNowPayLater repayments for the given account number
     * @param accountNumber the account to load repayments for
     */
    suspend fun loadMoreRepayments(accountNumber: String)

    /**
     * Returns the repayment account to show for the given account as a domain result.
     */
    suspend fun getPreferredRepaymentAccount(accountNumber: String): RepaymentAccountDomainResult
}
