/*
 * Gson model of supplementary page content: a page title plus two key/value lists, one pairing
 * keys with text-wrapped section titles and one pairing keys with plain path strings.
 */
package com.fenletra.yello.data.service

import com.google.gson.annotations.SerializedName

data class SupplementaryContentResponse(
    @SerializedName("page_title")
    val pageTitle: String?,
    @SerializedName("sectionTitles")
    val sectionTitles: List<SectionTitles?>?,
    @SerializedName("contentPaths")
    val contentPaths: List<ContentPaths?>?
) {
    /**
     * List elements are nullable too, so a JSON null inside an array is kept as a null entry.
     */
    data class SectionTitles(
        @SerializedName("key")
        val key: String?,
        @SerializedName("value")
        val value: Value?
    )

    data class Value(
        @SerializedName("text")
        val text: String?
    )

    data class ContentPaths(
        @SerializedName("key")
        val key: String?,
        @SerializedName("value")
        val value: String?
    )
}
