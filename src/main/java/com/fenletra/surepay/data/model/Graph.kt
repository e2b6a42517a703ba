package com.fenletra.surepay.data.model

import json.JsonFieldName

/**
 * The trailing comma after the last property is allowed by Kotlin. All fields are nullable, so
 * callers choose between imageLight and imageDark by theme and must handle either missing. The
 * accessibility labels are separate strings from the visible node and bullet text.
 */
data class Graph(
    @field:JsonFieldName("title") val title: String?,
    @field:JsonFieldName("titleAccessibilityLabel") val titleAccessibilityLabel: String?,
    @field:JsonFieldName("imageLight") val imageLight: String?,
    @field:JsonFieldName("imageDark") val imageDark: String?,
    @field:JsonFieldName("graphNodeCreditCardInterestRate") val graphNodeCreditCardInterestRate: String?,
    @field:JsonFieldName("graphNodeSurePayInterestRate") val graphNodeSurePayInterestRate: String?,
    @field:JsonFieldName("graphNodeSurePayInterestRateSubtext") val graphNodeSurePayInterestRateSubtext: String?,
    @field:JsonFieldName("xAxisGraphLabel") val xAxisGraphLabel: String?,
    @field:JsonFieldName("bulletPointCreditCardInterestRate") val bulletPointCreditCardInterestRate: String?,
    @field:JsonFieldName("bulletPointSurePayInterestRate") val bulletPointSurePayInterestRate: String?,
    @field:JsonFieldName("creditCardInterestRateAccessibilityLabel") val creditCardInterestRateAccessibilityLabel: String?,
    @field:JsonFieldName("surePayInterestRateAccessibilityLabel") val surePayInterestRateAccessibilityLabel: String?,
    @field:JsonFieldName("description") val description: String?,
)
