package com.fenletra.yello.data.service

import com.google.gson.annotations.SerializedName

/**
 * Welcome content with its page title, the list of pages, the primary button title and
 * analytics information.
 */
data class WelcomeContentResponse(
    @field:SerializedName("page_title") val pageTitle: String?,
    @field:SerializedName("items") val pages: List<Page>?,
    @field:SerializedName("primaryButtonTitle") val primaryButtonTitle: String?,
    @field:SerializedName("analytics") val analytics: Analytics?,
) {
    /** Analytics names for the page and its close and primary interactions. */
    data class Analytics(
        @field:SerializedName("page") val page: String?,
        @field:SerializedName("closeInteraction") val closeInteraction: String?,
        @field:SerializedName("primaryInteraction") val primaryInteraction: String?,
    )

    /** A single welcome page with its media URLs and text. */
    data class Page(
        @field:SerializedName("thumbnailUrl") val thumbnailUrl: String?,
        @field:SerializedName("videoUrl") val videoUrl: String?,
        @field:SerializedName("featuredImageUrl") val featuredImageUrl: String?,
        @field:SerializedName("contentText") val contentText: String?,
    )
}
