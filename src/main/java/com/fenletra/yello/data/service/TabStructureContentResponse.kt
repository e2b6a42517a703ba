package com.fenletra.yello.data.service

import json.JsonFieldName

/**
 * Both the tab list and its entries may be null; an absent "tabs" key yields null, not an empty
 * list.
 */
data class TabStructureContentResponse(
    @JsonFieldName("tabs")
    val tabs: List<Tab?>?
) {
    /**
     * Tab content is listed as sections, each identified by id and key.
     */
    data class Tab(
        @JsonFieldName("id")
        val id: String?,
        @JsonFieldName("label")
        val label: Label?,
        @JsonFieldName("key")
        val key: String?,
        @JsonFieldName("sections")
        val sections: List<Section?>?
    )

    data class Label(
        @JsonFieldName("text")
        val text: String?,
        @JsonFieldName("accessibilityLabel")
        val accessibilityLabel: String?,
        @JsonFieldName("accessibilityInputLabels")
        val accessibilityInputLabels: List<String?>?,
        @JsonFieldName("accessibilityHint")
        val accessibilityHint: String?
    )

    data class Section(
        @JsonFieldName("id")
        val id: String?,
        @JsonFieldName("key")
        val key: String?
    )
}
