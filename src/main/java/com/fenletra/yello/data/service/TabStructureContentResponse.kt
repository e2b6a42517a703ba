/*
 * Gson model of a tab layout where each tab has an id, a key, a display label with accessibility
 * text, and the ids and keys of its sections.
 */
package com.fenletra.yello.data.service

import com.google.gson.annotations.SerializedName

data class TabStructureContentResponse(
    @SerializedName("tabs")
    val tabs: List<Tab?>?
) {
    data class Tab(
        @SerializedName("id")
        val id: String?,
        @SerializedName("label")
        val label: Label?,
        @SerializedName("key")
        val key: String?,
        @SerializedName("sections")
        val sections: List<Section?>?
    )

    /**
     * Every label field is nullable, including each entry of the input label list.
     */
    data class Label(
        @SerializedName("text")
        val text: String?,
        @SerializedName("accessibilityLabel")
        val accessibilityLabel: String?,
        @SerializedName("accessibilityInputLabels")
        val accessibilityInputLabels: List<String?>?,
        @SerializedName("accessibilityHint")
        val accessibilityHint: String?
    )

    /**
     * Sections carry only identifiers, with no content of their own.
     */
    data class Section(
        @SerializedName("id")
        val id: String?,
        @SerializedName("key")
        val key: String?
    )
}
