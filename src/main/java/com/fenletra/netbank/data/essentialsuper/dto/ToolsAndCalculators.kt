/*
 * Pairs an optional heading with a list of TncItem rows and an ExternalLinkAlert.
 */
package com.fenletra.netbank.data.essentialsuper.dto

data class ToolsAndCalculators(
    val text: String?,
    val tncList: List<TncItem>,
    val externalLinkAlert: ExternalLinkAlert
)
