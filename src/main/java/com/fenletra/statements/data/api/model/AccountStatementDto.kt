/*
 * Holds the account statement and loan repayment data that Gson reads from JSON, with one nested
 * class for each JSON object inside it. Gson matches each key to the field named in its
 * SerializedName annotation. Kotlin property names can therefore change without affecting parsing,
 * but the annotation strings must match the response keys exactly.
 */
package com.fenletra.statements.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson fills fields by reflection and skips this constructor's
 * null checks, so a missing or JSON-null key leaves the field null. Amount types are mixed:
 * paymentAmount and the repayment figures are Double, while the interest totals are String and are
 * not parsed here.
 */
data class AccountStatementDto(
    @field:SerializedName("lastStatementDate") val lastStatementDate: String?,
    @field:SerializedName("statementDeliveryMethod") val statementDeliveryMethod: String?,
    @field:SerializedName("dueDate") val dueDate: String?,
    @field:SerializedName("paymentAmount") val paymentAmount: Double?,
    @field:SerializedName("frequency") val frequency: String?,
    @field:SerializedName("isNonDirectDebit") val isNonDirectDebit: Boolean?,
    @field:SerializedName("numberOfDaysForNextPayment") val numberOfDaysForNextPayment: Int?,
    @field:SerializedName("promptToPay") val promptToPay: Boolean?,
    @field:SerializedName("repaymentType") val repaymentType: String?,
    @field:SerializedName("actualRedraw") val actualRedraw: Double?,
    @field:SerializedName("loanType") val loanType: String?,
    @field:SerializedName("isRedrawApplicable") val isRedrawApplicable: Boolean?,
    @field:SerializedName("expectedMonthlyRepaymentAmount") val expectedMonthlyRepaymentAmount: Double?,
    @field:SerializedName("interestRate") val interestRate: InterestRate?,
    @field:SerializedName("estimatedRemainingTerm") val estimatedRemainingTerm: EstimatedRemainingTerm?,
    @field:SerializedName("isFixedRateLoan") val isFixedRateLoan: Boolean?,
    @field:SerializedName("minimumRepaymentAmount") val minimumRepaymentAmount: Double?,
    @field:SerializedName("isInterestOnlyLoan") val isInterestOnlyLoan: Boolean?,
    @field:SerializedName("interestSavedCurrentFinancialYear") val interestSavedCurrentFinancialYear: String?,
    @field:SerializedName("interestPaidCurrentFinancialYear") val interestPaidCurrentFinancialYear: String?,
    @field:SerializedName("interestPaidLastFinancialYear") val interestPaidLastFinancialYear: String?,
    @field:SerializedName("loanProgress") val loanProgress: LoanProgress?,
    @field:SerializedName("currentRepaymentAccount") val currentRepaymentAccount: RepaymentAccount?,
    @field:SerializedName("hasWealthPackage") val hasWealthPackage: Boolean?,
) {
    // Either part of the remaining term can be null on its own; for example, {"year": 3} gives
    // month = null.
    data class EstimatedRemainingTerm(
        @field:SerializedName("year") val year: Int?,
        @field:SerializedName("month") val month: Int?,
    )

    // The rate and maturityDate stay as raw strings, since this class does no number or date
    // parsing.
    data class InterestRate(
        @field:SerializedName("interestRateType") val interestRateType: String?,
        @field:SerializedName("rate") val rate: String?,
        @field:SerializedName("maturityDate") val maturityDate: String?,
    )

    // The borrowed and paid totals are strings, but totalPercentagePaid is an Int, so a percentage
    // such as 42.5 fails Gson's integer parsing.
    data class LoanProgress(
        @field:SerializedName("totalAmountBorrowed") val totalAmountBorrowed: String?,
        @field:SerializedName("totalAmountPaid") val totalAmountPaid: String?,
        @field:SerializedName("totalPercentagePaid") val totalPercentagePaid: Int?,
    )

    // The bsb and accountNumber are held as text rather than numbers, so Gson keeps any leading
    // zeros that the JSON strings carry.
    data class RepaymentAccount(
        @field:SerializedName("bsb") val bsb: String?,
        @field:SerializedName("accountNumber") val accountNumber: String?,
    )
}
