/*
 * Holds a button's type, label, behaviour and optional analytics tag.
 */
package com.fenletra.netbank.business.investmentnotification.model

data class CtaActionButton(
    val type: String,
    val label: String,
    val behaviour: CtaActionButtonBehaviour,
    val analyticsTag: String?
)
