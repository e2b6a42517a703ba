/*
 * One panel's text, link, icon link and interaction key, all nullable.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

data class CalculatorPanelContent(
    val text: String?,
    val url: String?,
    val iconURL: String?,
    val interactionKey: String?
)
