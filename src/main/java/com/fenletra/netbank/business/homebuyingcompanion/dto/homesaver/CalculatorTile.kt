/*
 * Describes one calculator tile. It holds its default texts and interaction key, and a separate
 * set of texts and key for its interacted state.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver

import com.fenletra.netbank.business.homebuyingcompanion.data.HomeSaverCalculatorType

data class CalculatorTile(
    val title: String,
    val description: String,
    val ctaText: String,
    val url: String,
    val calculatorType: HomeSaverCalculatorType,
    val complianceTitle: String?,
    val interactionKey: String,
    val interactedStateDescription: String,
    val interactedStateCtaText: String,
    val interactedStateDateText: String,
    val interactedStateInteractionKey: String
)
