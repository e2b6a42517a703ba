package com.fenletra.personalloan.repaymenttracker.business.api

import com.fenletra.personalloan.repaymenttracker.business.api.model.LoanRepaymentTrackerDomainResult

/**
 * Model for loan repayment tracker.
 */
interface LoanRepaymentTrackerModel {

    /**
     * Gets a specific loan detail.
     *
     * @param accountNumber value of the user's account number.
     * @param productSubCode product sub code of the loan account
     * @param isOneToSign indicator for isOneToSign
     * @param shouldForceRefresh whether the repayment details should be refreshed
     *
     */
    suspend fun getPersonalLoanRepaymentDetails(
        accountNumber: String,
        productSubCode: String,
        isOneToSign: Boolean,
        shouldForceRefresh: Boolean = true
    ): LoanRepaymentTrackerDomainResult

    /**
     * Decides whether the repayment tracker is shown in place of the loan statement tile for this
     * product and sub code.
     */
    fun isRepaymentTrackerReplacingLoanStatementTile(
        productCode: String,
        productSubCode: String
    ): Boolean
}
