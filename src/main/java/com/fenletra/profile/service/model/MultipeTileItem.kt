package com.fenletra.profile.service.model

import json.JsonFieldName

/**
 * Maps one tile from JSON by its annotated key; any field may be absent and come through as null,
 * including listBody and action.
 */
data class MultipeTileItem(
    @field:JsonFieldName("title")
    val title: String?,
    @field:JsonFieldName("body")
    val body: String?,
    @field:JsonFieldName("listBody")
    val listBody: List<String>?,
    @field:JsonFieldName("buttonType")
    val buttonType: String?,
    @field:JsonFieldName("buttonName")
    val buttonName: String?,
    @field:JsonFieldName("buttonInteractionAnalyticsTag")
    val buttonInteractionAnalyticsTag: String?,
    @field:JsonFieldName("action")
    val action: List<MultipleTileAction>?,
)
