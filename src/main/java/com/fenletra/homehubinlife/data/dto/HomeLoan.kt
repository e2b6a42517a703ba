package com.fenletra.homehubinlife.data.dto

import Na.c_2
import com.fenletra.business.dto.CurrencyAmount

/**
 * Every field is nullable, so a missing key in the payload yields null rather than failing;
 * property names differ from wire keys, e.g. productCode reads "hlsProductCode" and
 * isPaperStatement reads "isPaperStatementDelivery". Dates and interest rate stay raw strings.
 */
data class HomeLoan(
    @c_2("hlsProductCode")
    val productCode: String?,
    @c_2("fixedRateExpiryDate")
    val fixedRateExpiryDate: String?,
    @c_2("account")
    val account: Account?,
    @c_2("balance")
    val balance: CurrencyAmount?,
    @c_2("minimumRepayment")
    val minimumRepayment: Repayment?,
    @c_2("directDebitRepayment")
    val directDebitRepayment: Repayment?,
    @c_2("interestRate")
    val interestRate: String?,
    @c_2("productDisplayName")
    val productName: String?,
    @c_2("repaymentType")
    val repaymentType: String?,
    @c_2("interestOnlyEndDate")
    val interestOnlyEndDate: String?,
    @c_2("nextRepaymentDate")
    val nextRepaymentDate: String?,
    @c_2("isInterestOnly")
    val isInterestOnly: Boolean?,
    @c_2("isDirectDebit")
    val isDirectDebit: Boolean?,
    @c_2("isPaperStatementDelivery")
    val isPaperStatement: Boolean?,
    @c_2("loanTerm")
    val loanTerm: LoanTerm?,
    @c_2("assets")
    val assets: LoanAssets?,
    @c_2("directDebitAccount")
    val directDebitAccount: DirectDebitAccount?
)
