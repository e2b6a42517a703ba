package com.fenletra.personalloan.repaymenttracker.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * Personal Loan Repayment Response Body
 *
 * @property isInstalPay Is Instal Pay
 * @property frequency Frequency
 * @property directDebitDueDate Direct Debit Due Date
 * @property directDebitRepaymentAmount Direct Debit Repayment Amount
 * @property arrearsAmount Arrears Amount
 * @property monthlyDueDate Monthly Due Date
 * @property minimumMonthlyRepaymentAmount Minimum Monthly Repayment Amount
 * @property monthlyRepaymentProgress Monthly Repayment Progress
 * @property isDirectDebit Is Direct Debit
 * @property repaymentStatus Repayment Status
 */
data class PersonalLoanRepaymentData(
    @SerializedName("isInstalPay")
    val isInstalPay: Boolean?,
    @SerializedName("frequency")
    val frequency: Frequency?,
    @SerializedName("directDebitDueDate")
    val directDebitDueDate: String?,
    @SerializedName("directDebitRepaymentAmount")
    val directDebitRepaymentAmount: Double?,
    @SerializedName("arrearsAmount")
    val arrearsAmount: Double?,
    @SerializedName("monthlyDueDate")
    val monthlyDueDate: String?,
    @SerializedName("minimumMonthlyRepaymentAmount")
    val minimumMonthlyRepaymentAmount: Double?,
    @SerializedName("monthlyRepaymentProgress")
    val monthlyRepaymentProgress: Double?,
    @SerializedName("isDirectDebit")
    val isDirectDebit: Boolean?,
    @SerializedName("repaymentStatus")
    val repaymentStatus: RepaymentStatus?,
)
