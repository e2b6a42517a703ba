/*
 * Describes a button by its type, label, target and analytics tag, all required.
 */
package com.fenletra.netbank.ui.investmentnotification.model

data class ReviewActionButton(
    val type: String,
    val label: String,
    val target: String,
    val analyticsTag: String
)
