package com.fenletra.betterbusinessloan.data.model

import serialization.JsonFieldName

/**
 * Labels and values describing a loan product. Label fields hold display text, while interest rate
 * type, repayment type and amount frequency are structured objects. Any of them may be null.
 */
data class ProductInfoSection(
    @JsonFieldName("labelProductName")
    val labelProductName: String?,
    @JsonFieldName("labelRepaymentType")
    val labelRepaymentType: String?,
    @JsonFieldName("labelInterestRateType")
    val labelInterestRateType: LabelInterestRateType?,
    @JsonFieldName("labelRepaymentAmount")
    val labelRepaymentAmount: String?,
    @JsonFieldName("labelNextRepaymentDate")
    val labelNextRepaymentDate: String?,
    @JsonFieldName("labelMinimumRequired")
    val labelMinimumRequired: String?,
    @JsonFieldName("valueRepaymentType")
    val valueRepaymentType: ValueRepaymentType?,
    @JsonFieldName("valueRepaymentAmountFrequency")
    val valueRepaymentAmountFrequency: ValueRepaymentAmountFrequency?
)
