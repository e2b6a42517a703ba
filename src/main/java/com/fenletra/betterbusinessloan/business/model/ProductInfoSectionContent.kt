/*
 * Data class grouping the text for a product information section.
 */
package com.fenletra.betterbusinessloan.business.model

/**
 * Three fields hold other content types rather than plain strings: interest rate type, repayment
 * type and repayment frequency.
 */
data class ProductInfoSectionContent(
    val labelProductName: String,
    val labelInterestRateType: LabelInterestRateTypeContent,
    val labelRepaymentType: String,
    val labelMinimumRequired: String,
    val valueRepaymentType: ValueRepaymentTypeContent,
    val labelRepaymentAmount: String,
    val valueRepaymentAmountFrequency: ValueRepaymentFrequencyContent,
    val labelNextRepaymentDate: String
)
