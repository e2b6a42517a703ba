package com.fenletra.yello.data.service

import json.JsonFieldName

/**
 * Every top-level field is non-null, while each Link's fields are nullable, so a link may arrive
 * with no title or url.
 */
class AboutContentResponse (
    @JsonFieldName("page_title")
    val pageTitle: String,
    @JsonFieldName("iconUrl")
    val iconUrl: String,
    @JsonFieldName("iconDarkUrl")
    val iconDarkUrl: String,
    @JsonFieldName("title")
    val title: String,
    @JsonFieldName("content")
    val content: String,
    @JsonFieldName("links")
    val links: List<Link>,
) {
    data class Link (
        @JsonFieldName("title")
        val title: String?,
        @JsonFieldName("url")
        val url: String?,
        @JsonFieldName("analytics")
        val analytics: String?,
    )
}
