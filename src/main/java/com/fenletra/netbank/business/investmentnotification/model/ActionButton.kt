/*
 * Holds a button's type, label, target and optional analytics tag.
 */
package com.fenletra.netbank.business.investmentnotification.model

data class ActionButton(
    val type: String,
    val label: String,
    val target: String,
    val analyticsTag: String?
)
