/*
 * Holds the display strings for a graph with credit card and SurePay interest rate nodes, read by
 * Gson from JSON keys of the same names. These include the title, light and dark images, node
 * labels, axis label, bullet points and accessibility labels.
 */
package com.fenletra.surepay.data.model

import com.google.gson.annotations.SerializedName

data class Graph(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("titleAccessibilityLabel") val titleAccessibilityLabel: String?,
    @field:SerializedName("imageLight") val imageLight: String?,
    @field:SerializedName("imageDark") val imageDark: String?,
    @field:SerializedName("graphNodeCreditCardInterestRate") val graphNodeCreditCardInterestRate: String?,
    @field:SerializedName("graphNodeSurePayInterestRate") val graphNodeSurePayInterestRate: String?,
    @field:SerializedName("graphNodeSurePayInterestRateSubtext") val graphNodeSurePayInterestRateSubtext: String?,
    @field:SerializedName("xAxisGraphLabel") val xAxisGraphLabel: String?,
    @field:SerializedName("bulletPointCreditCardInterestRate") val bulletPointCreditCardInterestRate: String?,
    @field:SerializedName("bulletPointSurePayInterestRate") val bulletPointSurePayInterestRate: String?,
    @field:SerializedName("creditCardInterestRateAccessibilityLabel") val creditCardInterestRateAccessibilityLabel: String?,
    @field:SerializedName("surePayInterestRateAccessibilityLabel") val surePayInterestRateAccessibilityLabel: String?,
    @field:SerializedName("description") val description: String?,
)
