/*
 * Holds one home loan's data as immutable values, with amounts, rates and dates kept as
 * preformatted strings rather than numbers or date types.
 */
package com.fenletra.homehubinlife.business.model

/**
 * Nothing ties the isDirectDebit flag to directDebitAccount or directDebitRepayment, so those may
 * be null either way.
 */
data class HomeLoan(
    val productCode: String,
    val productName: String,
    val fixedRateExpiryDate: String?,
    val account: Account,
    val balance: String,
    val minRepayment: Repayment?,
    val directDebitRepayment: Repayment?,
    val interestRate: String?,
    val repaymentTypeText: String?,
    val interestOnlyEndDate: String?,
    val nextRepaymentDate: String?,
    val isInterestOnly: Boolean,
    val isDirectDebit: Boolean,
    val isPaperStatement: Boolean,
    val loanTerm: LoanTerm?,
    val securities: List<String>,
    val repaymentType: RepaymentType?,
    val currentRepayment: Repayment?,
    val directDebitAccount: DirectDebitAccount?,
)
