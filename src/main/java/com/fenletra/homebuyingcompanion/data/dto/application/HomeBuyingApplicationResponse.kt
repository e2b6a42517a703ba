package com.fenletra.homebuyingcompanion.data.dto.application

import json.JsonFieldName

/**
 * Every field is nullable, so a response that omits any key still parses; callers must handle null
 * for each, including applicationsCount.
 */
data class HomeBuyingApplicationResponse(
    @JsonFieldName("application")
    val application: Application?,
    @JsonFieldName("hasFavourites")
    val hasFavourites: Boolean?,
    @JsonFieldName("hasPurchaseProperty")
    val hasPurchaseProperty: Boolean?,
    @JsonFieldName("content")
    val content: ApplicationContent?,
    @JsonFieldName("applicationsCount")
    val applicationsCount: Int?
)
