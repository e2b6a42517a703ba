package com.fenletra.homebuyingcompanion.data.dto.content

import serialization.JsonFieldName
import com.fenletra.homebuyingcompanion.data.dto.Action

/**
 * JSON keys match the property names here; any field left out of the payload deserializes to null.
 */
data class SupportInfo(
    @JsonFieldName("title") val title: String?,
    @JsonFieldName("detailTitle") val detailTitle: String?,
    @JsonFieldName("detailMessage") val detailMessage: String?,
    @JsonFieldName("actions") val actions: List<Action>?
)
