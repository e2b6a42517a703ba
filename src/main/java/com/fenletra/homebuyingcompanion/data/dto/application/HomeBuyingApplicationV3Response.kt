package com.fenletra.homebuyingcompanion.data.dto.application

import json.JsonFieldName

/**
 * Same shape as HomeBuyingApplicationResponse except content, which is typed ApplicationV3Content;
 * keep the other field names in step.
 */
data class HomeBuyingApplicationV3Response(
    @JsonFieldName("application")
    val application: Application?,
    @JsonFieldName("hasFavourites")
    val hasFavourites: Boolean?,
    @JsonFieldName("hasPurchaseProperty")
    val hasPurchaseProperty: Boolean?,
    @JsonFieldName("content")
    val content: ApplicationV3Content?,
    @JsonFieldName("applicationsCount")
    val applicationsCount: Int?
)
