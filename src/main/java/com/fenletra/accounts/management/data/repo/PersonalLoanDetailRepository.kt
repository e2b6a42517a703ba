/*
 * Fetches one personal loan's details as either the loan response or a failure reason.
 */
package com.fenletra.accounts.management.data.repo

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.digitalplatform.services.personalloan.model.PersonalLoanResponse

/**
 * Personal Loan Detail repository
 */
interface PersonalLoanDetailRepository {
    /**
     * Implementations may cache results; the one shown uses all three arguments for both cache
     * reads and writes.
     */
    suspend fun getPersonalLoanDetails(
        accountNumber: String,
        oneToSign: Boolean,
        subProductCode: String
    ): Result<PersonalLoanResponse, ReasonStatus>
}
