/*
 * Groups an error screen button's label, value and analytics tag.
 */
package com.fenletra.netbank.ui.investmentnotification.model

data class ErrorCtaActionButton(
    val label: String,
    val value: String,
    val analyticsTag: String
)
