package com.fenletra.buynowpaylater.business.spendlimit.model

// Content for the spend cap page.
data class SpendCapPageContentDomain(
    val pageTitle: String,
    val spendCapSubheading: String,
    val switchDescription: String,
    val spendCapSwitch: String,
    val chooseSpendCapSubheading: String,
    val spendingCapButtonText: String,
    val currentSpendLimitValue: String,
    val changeSpendLimitHyperlink: String,
    val spendCapSubheadingMin: String
)
