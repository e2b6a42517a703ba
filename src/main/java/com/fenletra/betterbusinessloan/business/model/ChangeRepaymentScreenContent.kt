/*
 * Bundles the change-repayment screen's title, info message, restriction text and repayment
 * options section.
 */
package com.fenletra.betterbusinessloan.business.model

data class ChangeRepaymentScreenContent(
    val pageTitle: String,
    val messageInfoSection: MessageInfoSectionContent,
    val changeRestrictionMessage: String,
    val repaymentOptionsSection: RepaymentOptionsSectionContent,
)
