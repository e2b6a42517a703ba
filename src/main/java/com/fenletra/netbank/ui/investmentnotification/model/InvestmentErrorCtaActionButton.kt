/*
 * Carries an error screen button's label, value and analytics tag, any of which may be null.
 */
package com.fenletra.netbank.ui.investmentnotification.model

data class InvestmentErrorCtaActionButton(
    val label: String?,
    val value: String?,
    val analyticsTag: String?
)
