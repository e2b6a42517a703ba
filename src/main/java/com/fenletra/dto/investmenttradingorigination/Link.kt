package com.fenletra.dto.investmenttradingorigination

import serialization.JsonFieldName

/**
 * The key "refreshOnReappear" maps to refresh; infoPage may carry nested page content instead of a
 * url.
 */
data class Link(
    @JsonFieldName("title") val title: String?,
    @JsonFieldName("url") val url: String?,
    @JsonFieldName("refreshOnReappear") val refresh: Boolean?,
    @JsonFieldName("infoPage") val infoPage : PageContent?,
    @JsonFieldName("analyticsTag") val analyticsTag: String?
)
