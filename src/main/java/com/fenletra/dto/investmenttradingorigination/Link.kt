/*
 * Gson maps one link, including an optional info page and analytics tag, and stores the JSON key
 * refreshOnReappear in the refresh property.
 */
package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

data class Link(
    @SerializedName("title") val title: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("refreshOnReappear") val refresh: Boolean?,
    @SerializedName("infoPage") val infoPage : PageContent?,
    @SerializedName("analyticsTag") val analyticsTag: String?
)
