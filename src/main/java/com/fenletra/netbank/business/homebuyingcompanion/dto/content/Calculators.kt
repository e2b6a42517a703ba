/*
 * Non-null text, link and interaction key, unlike the nullable CalculatorPanelContent.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

data class Calculators(
    val text: String,
    val url: String,
    val interactionKey: String
)
