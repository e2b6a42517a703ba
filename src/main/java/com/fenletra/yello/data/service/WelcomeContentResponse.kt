package com.fenletra.yello.data.service

import json.JsonFieldName

/**
 * Welcome content with its page title, the list of pages, the primary button title and
 * analytics information.
 */
data class WelcomeContentResponse(
    @field:JsonFieldName("page_title") val pageTitle: String?,
    @field:JsonFieldName("items") val pages: List<Page>?,
    @field:JsonFieldName("primaryButtonTitle") val primaryButtonTitle: String?,
    @field:JsonFieldName("analytics") val analytics: Analytics?,
) {
    /** Analytics names for the page and its close and primary interactions. */
    data class Analytics(
        @field:JsonFieldName("page") val page: String?,
        @field:JsonFieldName("closeInteraction") val closeInteraction: String?,
        @field:JsonFieldName("primaryInteraction") val primaryInteraction: String?,
    )

    /** A single welcome page with its media URLs and text. */
    data class Page(
        @field:JsonFieldName("thumbnailUrl") val thumbnailUrl: String?,
        @field:JsonFieldName("videoUrl") val videoUrl: String?,
        @field:JsonFieldName("featuredImageUrl") val featuredImageUrl: String?,
        @field:JsonFieldName("contentText") val contentText: String?,
    )
}
