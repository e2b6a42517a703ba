package com.fenletra.yello.data.service

import json.JsonFieldName

/**
 * Each list and each list element may be null, so callers must skip null entries rather than
 * assume a complete list.
 */
data class SupplementaryContentResponse(
    @JsonFieldName("page_title")
    val pageTitle: String?,
    @JsonFieldName("sectionTitles")
    val sectionTitles: List<SectionTitles?>?,
    @JsonFieldName("contentPaths")
    val contentPaths: List<ContentPaths?>?
) {
    /**
     * Pairs a section key with its title text held one level down in value.text.
     */
    data class SectionTitles(
        @JsonFieldName("key")
        val key: String?,
        @JsonFieldName("value")
        val value: Value?
    )

    data class Value(
        @JsonFieldName("text")
        val text: String?
    )

    data class ContentPaths(
        @JsonFieldName("key")
        val key: String?,
        @JsonFieldName("value")
        val value: String?
    )
}
