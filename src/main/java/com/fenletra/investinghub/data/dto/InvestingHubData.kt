/*
 * Gson-mapped holders for the investing hub's article, broadcast message and disclaimer JSON. Each
 * JSON key is bound by @SerializedName, and every property is nullable with a null default, so a
 * key that is absent reads as null.
 */
package com.fenletra.investinghub.data.dto

import com.google.gson.annotations.SerializedName

object InvestingHubData {
    data class Article(
        @SerializedName("title") val title: String? = null,
        @SerializedName("body") val body: String? = null,
        @SerializedName("url") val url: String? = null,
        @SerializedName("imageUrl") val imageUrl: String? = null,
        @SerializedName("analyticsName") val analyticsName: String? = null
    )

    data class BroadcastMessage(
        @SerializedName("body") val body: String? = null
    )

    /**
     * A disclaimer holds its links as a list of nested Link objects, and that list may be null as
     * well as empty.
     */
    data class Disclaimer(
        @SerializedName("title") val title: String? = null,
        @SerializedName("body") val body: String? = null,
        @SerializedName("switch") val switch: String? = null,
        @SerializedName("links") val links: List<Link>? = null
    ) {

        data class Link(
            @SerializedName("title") val title: String? = null,
            @SerializedName("url") val url: String? = null,
            @SerializedName("analyticsName") val analyticsName: String? = null,
            @SerializedName("switch") val switch: String? = null
        )
    }
}
