/*
 * Gson-mapped JSON link with a title, a target url, an analytics tag and context data; every field
 * is nullable.
 */
package com.fenletra.netbank.zpoonboarding.data.api.service.model

import com.google.gson.annotations.SerializedName

data class Link(
    @SerializedName("title") val title: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("analyticsTag") val analyticsTag: String?,
    @SerializedName("analyticsContextData") val analyticsContextData: List<AnalyticsContextData>?
)
