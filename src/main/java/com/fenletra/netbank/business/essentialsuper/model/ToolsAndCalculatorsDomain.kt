/*
 * Pairs a text with a list of TncItemDomain entries and one ExternalLinkAlertDomain.
 */
package com.fenletra.netbank.business.essentialsuper.model

data class ToolsAndCalculatorsDomain(
    val text: String,
    val tncList: List<TncItemDomain>,
    val externalLinkAlert: ExternalLinkAlertDomain
)
