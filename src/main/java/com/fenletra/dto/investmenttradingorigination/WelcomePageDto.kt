package com.fenletra.dto.investmenttradingorigination

import json.JsonFieldName

/**
 * The Kotlin name imageTheme maps to the JSON key "images", so renaming the property leaves the
 * wire format unchanged, but editing the annotation breaks it.
 */
data class WelcomePageDto (
    @JsonFieldName("images")            val imageTheme: ImageTheme?,
    @JsonFieldName("heading")           val heading: String?,
    @JsonFieldName("subheading")        val subheading: String?,
    @JsonFieldName("subcopy")           val subcopy: String?,
    @JsonFieldName("numberedList")      val numberedList: List<NumberedListItemDto>?,
    @JsonFieldName("links")             val links: List<Link>?,
    @JsonFieldName("primaryButton")     val primaryButton: WelcomePageButtonDto?,
    @JsonFieldName("numberedListFooter") val numberedListFooter: String?,
    @JsonFieldName("pageKey")          val pageKey: String?,
)
