/*
 * Holds the strings for a graph comparing two interest rates: node labels, axis label, bullet
 * points, accessibility labels and description.
 */
package com.fenletra.surepay.ui.onboardinguplift.content

/**
 * Only the two image fields are optional and default to null; every other field must be supplied.
 */
data class GraphContent(
    val title: String,
    val titleContentDesc: String,
    val imageLight: String? = null,
    val imageDark: String? = null,
    val graphNodeCreditCardInterestRate : String,
    val graphNodeSurePayInterestRate : String,
    val graphNodeSurePayInterestRateSubtext : String,
    val xAxisGraphLabel : String,
    val bulletPointCreditCardInterestRate : String,
    val bulletPointSurePayInterestRate : String,
    val surePayInterestRateAccessibilityLabel : String,
    val creditCardInterestRateAccessibilityLabel: String,
    val description : String,
)
