package com.fenletra.homebuyingcompanion.data.dto.content

import serialization.JsonFieldName

/**
 * Every field is nullable, so a payload missing any key still deserializes and each section must
 * be null-checked.
 */
data class PropertySearchResponse(
    @JsonFieldName("title")
    val title: String?,

    @JsonFieldName("searchBar")
    val searchBar: String?,

    @JsonFieldName("notFoundInfo")
    val notFoundInfo: Cta?,

    @JsonFieldName("recentSearchHistory")
    val recentSearchHistory: RecentSearchHistory?,

    @JsonFieldName("disclaimer")
    val disclaimer: Disclaimer?
)
