/*
 * Holds a button's type, label, dismiss flag and the behaviour it triggers.
 */
package com.fenletra.netbank.business.investmentnotification.model

data class CTAButton(
    val type: String,
    val label: String,
    val dismiss: Boolean,
    val behaviour: Behaviour
)
