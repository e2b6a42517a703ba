/*
 * Models one home loan as Gson reads it from JSON. Each property is bound to a JSON key by its
 * SerializedName annotation. Several Kotlin names differ from their keys, such as productCode for
 * hlsProductCode and isPaperStatement for isPaperStatementDelivery, so a property can be renamed
 * freely but changing an annotation breaks the binding.
 */
package com.fenletra.homehubinlife.data.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.business.dto.CurrencyAmount

/**
 * Every property is nullable, so an absent key leaves null. Dates and the interest rate stay
 * unparsed strings, and amounts reuse CurrencyAmount.
 */
data class HomeLoan(
    @SerializedName("hlsProductCode")
    val productCode: String?,
    @SerializedName("fixedRateExpiryDate")
    val fixedRateExpiryDate: String?,
    @SerializedName("account")
    val account: Account?,
    @SerializedName("balance")
    val balance: CurrencyAmount?,
    @SerializedName("minimumRepayment")
    val minimumRepayment: Repayment?,
    @SerializedName("directDebitRepayment")
    val directDebitRepayment: Repayment?,
    @SerializedName("interestRate")
    val interestRate: String?,
    @SerializedName("productDisplayName")
    val productName: String?,
    @SerializedName("repaymentType")
    val repaymentType: String?,
    @SerializedName("interestOnlyEndDate")
    val interestOnlyEndDate: String?,
    @SerializedName("nextRepaymentDate")
    val nextRepaymentDate: String?,
    @SerializedName("isInterestOnly")
    val isInterestOnly: Boolean?,
    @SerializedName("isDirectDebit")
    val isDirectDebit: Boolean?,
    @SerializedName("isPaperStatementDelivery")
    val isPaperStatement: Boolean?,
    @SerializedName("loanTerm")
    val loanTerm: LoanTerm?,
    @SerializedName("assets")
    val assets: LoanAssets?,
    @SerializedName("directDebitAccount")
    val directDebitAccount: DirectDebitAccount?
)
