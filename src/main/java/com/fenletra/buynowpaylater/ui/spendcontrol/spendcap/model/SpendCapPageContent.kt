/*
 * Carries the spend cap page's text strings as one immutable value.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.model

/**
 * Each of the nine fields is nullable with no default, so callers must pass every one.
 */
data class SpendCapPageContent(
    val pageTitle: String?,
    val spendCapSubheading: String?,
    val spendCapDescription: String?,
    val spendCapSwitch: String?,
    val chooseSpendCapSubheading: String?,
    val spendingCapButtonLabel: String?,
    val currentSpendLimitValue: String?,
    val changeSpendLimitHyperlink: String?,
    val spendCapSubheadingMin: String?,
)
