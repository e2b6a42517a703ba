package com.fenletra.homebuyingcompanion.data.dto.application

import json.JsonFieldName

/**
 * Title and description are both optional; either can be null independently.
 */
data class TransitionalStage(
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("description")
    val description: String?
)
