package com.fenletra.surepay.ui.onboarding.content

/**
 * Dark and light image resources are optional.
 */
data class Graph(
        val title: String,
        val description: String,
        val imageLight: String?,
        val imageDark: String?,
        val graphNodeCreditCardInterestRate: String,
        val graphNodeSurePayInterestRate: String,
        val xAxisGraphLabel: String,
        val bulletPointCreditCardInterestRate: String,
        val bulletPointSurePayInterestRate: String
)
