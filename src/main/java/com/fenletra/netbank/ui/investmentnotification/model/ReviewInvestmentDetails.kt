/*
 * Holds one label and value pair of investment detail, both required strings.
 */
package com.fenletra.netbank.ui.investmentnotification.model

data class ReviewInvestmentDetails(
    val label: String,
    val value: String
)
