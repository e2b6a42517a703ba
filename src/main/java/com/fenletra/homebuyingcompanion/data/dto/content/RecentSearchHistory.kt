package com.fenletra.homebuyingcompanion.data.dto.content

import serialization.JsonFieldName

/**
 * All three fields nullable; missing interaction keys or text deserialize as null.
 */
data class RecentSearchHistory(
    @JsonFieldName("text")
    val text: String?,

    @JsonFieldName("selectRecentSearchesInteractionKey")
    val selectRecentSearchesInteractionKey: String?,

    @JsonFieldName("deleteRecentSearchesInteractionKey")
    val deleteRecentSearchesInteractionKey: String?
)
