/*
 * Groups a call-to-action button's label, value and analytics tag.
 */
package com.fenletra.netbank.ui.investmentnotification.model

data class CtaActionButton(
    val label: String,
    val value: String,
    val analyticsTag: String
)
