package com.fenletra.homehubinlife.data.dto.content

import json.JsonFieldName

/**
 * The menu options list is nullable; absent and empty lists are distinct values.
 */
data class ExploreFurtherResponse(
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("menuOptions")
    val menuOptions: List<MenuOptionsResponse>?,
)
