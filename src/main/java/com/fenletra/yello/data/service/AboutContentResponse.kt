/*
 * Gson maps the about page JSON into this class by SerializedName key: page and body text, light
 * and dark icon URLs, and a list of links.
 */
package com.fenletra.yello.data.service

import com.google.gson.annotations.SerializedName

class AboutContentResponse (
    @SerializedName("page_title")
    val pageTitle: String,
    @SerializedName("iconUrl")
    val iconUrl: String,
    @SerializedName("iconDarkUrl")
    val iconDarkUrl: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("links")
    val links: List<Link>,
) {
    /**
     * Every link field is nullable, so an entry can arrive without a title or URL.
     */
    data class Link (
        @SerializedName("title")
        val title: String?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("analytics")
        val analytics: String?,
    )
}
