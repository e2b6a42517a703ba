package com.fenletra.homebuyingcompanion.data.dto.content

import json.JsonFieldName

/**
 * Content payload for an action entry; every field is nullable, so a missing key yields null
 * rather than a parse failure. Property names differ from wire keys, e.g. header reads
 * "headerText".
 */
data class DynamicActions(
    @JsonFieldName("headerText")
    val header: String?,
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("accessibilityText")
    val accessibilityText: String?,
    @JsonFieldName("interactionKey")
    val interactionKey: String?,
    @JsonFieldName("iconURL")
    val iconUrl: String?,
    @JsonFieldName("darkIconURL")
    val darkIconUrl: String?,
    @JsonFieldName("alertTitle")
    val alertTitle: String?,
    @JsonFieldName("alertDescription")
    val alertDescription: String?,
    @JsonFieldName("alertCTAs")
    val alertCta: List<Cta>?,
)
