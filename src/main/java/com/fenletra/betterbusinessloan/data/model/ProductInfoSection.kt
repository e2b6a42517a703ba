/*
 * Gson-mapped loan product details: label strings plus nested objects for interest rate type,
 * repayment type and repayment amount frequency.
 */
package com.fenletra.betterbusinessloan.data.model

import com.google.gson.annotations.SerializedName

/**
 * Three properties hold nested objects and five hold strings; all are nullable, so a key missing
 * from the JSON yields null.
 */
data class ProductInfoSection(
    @SerializedName("labelProductName")
    val labelProductName: String?,
    @SerializedName("labelRepaymentType")
    val labelRepaymentType: String?,
    @SerializedName("labelInterestRateType")
    val labelInterestRateType: LabelInterestRateType?,
    @SerializedName("labelRepaymentAmount")
    val labelRepaymentAmount: String?,
    @SerializedName("labelNextRepaymentDate")
    val labelNextRepaymentDate: String?,
    @SerializedName("labelMinimumRequired")
    val labelMinimumRequired: String?,
    @SerializedName("valueRepaymentType")
    val valueRepaymentType: ValueRepaymentType?,
    @SerializedName("valueRepaymentAmountFrequency")
    val valueRepaymentAmountFrequency: ValueRepaymentAmountFrequency?
)
