/*
 * Holds home loan statement values from AccountDetailsModel; a null field means the statement
 * lacked that value or, for the amount, it was not numeric.
 */
package com.fenletra.accounts.details.business

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem

data class HomeLoanInterest(
    val loanProgress: AccountDetailListItem.LoanProgress,
    val interestSavedCurrentFinancialYear: Double?,
    val isFixedRate: Boolean?,
    val isEligibleForOffset: Boolean?,
    val expireDate: String?,
    val isInterestOnlyLoan: Boolean?
)
