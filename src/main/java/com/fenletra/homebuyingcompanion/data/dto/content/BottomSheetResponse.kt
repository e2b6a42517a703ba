package com.fenletra.homebuyingcompanion.data.dto.content

import json.JsonFieldName

/**
 * Both title and body are nullable, so either may be absent.
 */
data class BottomSheetResponse(
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("body")
    val body: String?
)
