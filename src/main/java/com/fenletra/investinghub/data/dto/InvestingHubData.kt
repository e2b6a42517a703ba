package com.fenletra.investinghub.data.dto

import json.JsonFieldName

/**
 * Groups the content DTOs that are parsed by the field names in their JsonFieldName annotations,
 * so renaming a property does not change the JSON key it reads.
 */
object InvestingHubData {
    /**
     * Every field is nullable with a null default, so an article with absent keys still builds and
     * callers must handle each missing value.
     */
    data class Article(
        @JsonFieldName("title") val title: String? = null,
        @JsonFieldName("body") val body: String? = null,
        @JsonFieldName("url") val url: String? = null,
        @JsonFieldName("imageUrl") val imageUrl: String? = null,
        @JsonFieldName("analyticsName") val analyticsName: String? = null
    )

    data class BroadcastMessage(
        @JsonFieldName("body") val body: String? = null
    )

    /**
     * Both the disclaimer and each of its links carry a switch string, kept as raw text rather
     * than a boolean.
     */
    data class Disclaimer(
        @JsonFieldName("title") val title: String? = null,
        @JsonFieldName("body") val body: String? = null,
        @JsonFieldName("switch") val switch: String? = null,
        @JsonFieldName("links") val links: List<Link>? = null
    ) {

        data class Link(
            @JsonFieldName("title") val title: String? = null,
            @JsonFieldName("url") val url: String? = null,
            @JsonFieldName("analyticsName") val analyticsName: String? = null,
            @JsonFieldName("switch") val switch: String? = null
        )
    }
}
