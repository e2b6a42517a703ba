/*
 * Like PayMinimumContent, but a repaymentTextField replaces minimumRequiredSection and there is no
 * labelWhatisMinimumRepayment field.
 */
package com.fenletra.betterbusinessloan.business.model

data class PayMoreThanMinimumContent(
    val pageTitle: String,
    val messageInfoSection: MessageInfoSectionContent,
    val repaymentTextField: RepaymentTextFieldContent,
    val alertSection: AlertSectionContent,
    val buttonTitle: String
)
