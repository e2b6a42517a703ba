/*
 * Describes a button action by type, target and string parameters.
 */
package com.fenletra.netbank.business.investmentnotification.model

data class CtaActionButtonBehaviour(
    val type: String,
    val target: String,
    val parameters: List<String>
)
