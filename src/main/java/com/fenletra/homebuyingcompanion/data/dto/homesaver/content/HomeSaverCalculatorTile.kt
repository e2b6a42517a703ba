package com.fenletra.homebuyingcompanion.data.dto.homesaver.content

import json.JsonFieldName

/**
 * The interactStateX properties read keys spelt "interactedStateX", so the annotation strings must
 * stay as they are. The interacted-state fields pair with interactionKey for the tile's state
 * after an interaction; every field may be null.
 */
data class HomeSaverCalculatorTile(
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("description")
    val description: String?,
    @JsonFieldName("ctaText")
    val ctaText: String?,
    @JsonFieldName("url")
    val url: String?,
    @JsonFieldName("calculatorType")
    val calculatorType: String?,
    @JsonFieldName("complianceTitle")
    val complianceTitle: String?,
    @JsonFieldName("interactionKey")
    val interactionKey: String?,
    @JsonFieldName("interactedStateDescription")
    val interactStateDescription: String?,
    @JsonFieldName("interactedStateCtaText")
    val interactStateCtaText: String?,
    @JsonFieldName("interactedStateDateText")
    val interactStateDateText: String?,
    @JsonFieldName("interactedStateInteractionKey")
    val interactStateInteractionKey: String?
)
