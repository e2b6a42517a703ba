/*
 * Holds optional text for each repayment type, and any of the four fields may be null.
 */
package com.fenletra.betterbusinessloan.business.model

data class ValueRepaymentTypeContent(
    val interestOnly: String?,
    val principalPlusInterest: String?,
    val principalAndInterest: String?,
    val principalAndInterestAndFees: String?
)
