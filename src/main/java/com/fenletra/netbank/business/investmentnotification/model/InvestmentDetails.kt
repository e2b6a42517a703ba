package com.fenletra.netbank.business.investmentnotification.model

/**
 * Label and value describing an investment.
 */
data class InvestmentDetails(
    val label: String,
    val value: String
)
