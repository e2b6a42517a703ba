/*
 * Declares a single suspending lookup of repayment details for an account number and product
 * sub-code, with two flags passed to whichever implementation serves it.
 */
package com.fenletra.personalloan.repaymenttracker.data.api.repo

import com.fenletra.personalloan.repaymenttracker.data.api.model.PersonalLoanRepaymentResponse

interface PersonalLoanRepaymentRepository {

    /**
     * Returns personal loan repayment details as a [PersonalLoanRepaymentResponse]
     */
    suspend fun getPersonalLoanRepaymentDetails(
        accountNumber: String,
        productSubCode: String,
        isOneToSign: Boolean,
        shouldForceRefresh: Boolean
    ): PersonalLoanRepaymentResponse

}
