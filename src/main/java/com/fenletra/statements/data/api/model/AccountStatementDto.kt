package com.fenletra.statements.data.api.model

import json.JsonFieldName

/**
 * Wire model for one account's statement and loan details, mapped field by field through
 * JsonFieldName, so renaming a Kotlin property leaves the JSON key unchanged. Every field is
 * nullable, so a missing key or explicit null parses without failing and callers must handle null.
 */
data class AccountStatementDto(
    @field:JsonFieldName("lastStatementDate") val lastStatementDate: String?,
    @field:JsonFieldName("statementDeliveryMethod") val statementDeliveryMethod: String?,
    @field:JsonFieldName("dueDate") val dueDate: String?,
    @field:JsonFieldName("paymentAmount") val paymentAmount: Double?,
    @field:JsonFieldName("frequency") val frequency: String?,
    @field:JsonFieldName("isNonDirectDebit") val isNonDirectDebit: Boolean?,
    @field:JsonFieldName("numberOfDaysForNextPayment") val numberOfDaysForNextPayment: Int?,
    @field:JsonFieldName("promptToPay") val promptToPay: Boolean?,
    @field:JsonFieldName("repaymentType") val repaymentType: String?,
    @field:JsonFieldName("actualRedraw") val actualRedraw: Double?,
    @field:JsonFieldName("loanType") val loanType: String?,
    @field:JsonFieldName("isRedrawApplicable") val isRedrawApplicable: Boolean?,
    @field:JsonFieldName("expectedMonthlyRepaymentAmount") val expectedMonthlyRepaymentAmount: Double?,
    @field:JsonFieldName("interestRate") val interestRate: InterestRate?,
    @field:JsonFieldName("estimatedRemainingTerm") val estimatedRemainingTerm: EstimatedRemainingTerm?,
    @field:JsonFieldName("isFixedRateLoan") val isFixedRateLoan: Boolean?,
    @field:JsonFieldName("minimumRepaymentAmount") val minimumRepaymentAmount: Double?,
    @field:JsonFieldName("isInterestOnlyLoan") val isInterestOnlyLoan: Boolean?,
    @field:JsonFieldName("interestSavedCurrentFinancialYear") val interestSavedCurrentFinancialYear: String?,
    @field:JsonFieldName("interestPaidCurrentFinancialYear") val interestPaidCurrentFinancialYear: String?,
    @field:JsonFieldName("interestPaidLastFinancialYear") val interestPaidLastFinancialYear: String?,
    @field:JsonFieldName("loanProgress") val loanProgress: LoanProgress?,
    @field:JsonFieldName("currentRepaymentAccount") val currentRepaymentAccount: RepaymentAccount?,
    @field:JsonFieldName("hasWealthPackage") val hasWealthPackage: Boolean?,
) {
    // Year and month come as separate nullable counts. Either one can be null when the other is
    // set.
    data class EstimatedRemainingTerm(
        @field:JsonFieldName("year") val year: Int?,
        @field:JsonFieldName("month") val month: Int?,
    )

    // The rate is kept as a String, not a number, so its exact text from the payload is kept as
    // received.
    data class InterestRate(
        @field:JsonFieldName("interestRateType") val interestRateType: String?,
        @field:JsonFieldName("rate") val rate: String?,
        @field:JsonFieldName("maturityDate") val maturityDate: String?,
    )

    // The two totals are Strings while the percentage is an Int. The percentage is taken as sent
    // and is not derived from the totals here.
    data class LoanProgress(
        @field:JsonFieldName("totalAmountBorrowed") val totalAmountBorrowed: String?,
        @field:JsonFieldName("totalAmountPaid") val totalAmountPaid: String?,
        @field:JsonFieldName("totalPercentagePaid") val totalPercentagePaid: Int?,
    )

    // BSB and account number stay as Strings, which keeps any leading zeros.
    data class RepaymentAccount(
        @field:JsonFieldName("bsb") val bsb: String?,
        @field:JsonFieldName("accountNumber") val accountNumber: String?,
    )
}
