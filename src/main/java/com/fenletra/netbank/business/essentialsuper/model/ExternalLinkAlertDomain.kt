/*
 * Pairs alert text with the list of actions offered with it.
 */
package com.fenletra.netbank.business.essentialsuper.model

data class ExternalLinkAlertDomain(
    val text: String,
    val actions: List<AlertActionDomain>
)
