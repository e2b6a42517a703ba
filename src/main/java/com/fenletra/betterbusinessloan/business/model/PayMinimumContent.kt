/*
 * Groups three strings with nested message, minimum-required and alert section objects;
 * PayMinimumScreenContent holds one of these as its payMinimum field.
 */
package com.fenletra.betterbusinessloan.business.model

data class PayMinimumContent(
    val pageTitle: String,
    val messageInfoSection: MessageInfoSectionContent,
    val minimumRequiredSection: MinimumRequiredSectionContent,
    val buttonTitle: String,
    val labelWhatisMinimumRepayment: String,
    val alertSection: AlertSectionContent
)
