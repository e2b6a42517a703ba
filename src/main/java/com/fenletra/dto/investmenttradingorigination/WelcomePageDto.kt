/*
 * Gson model of a welcome page with text fields, an image theme, a numbered list with footer,
 * links and a primary WelcomePageButtonDto.
 */
package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

/**
 * The JSON key images fills imageTheme; every other key matches its property name, and all values
 * are nullable without defaults.
 */
data class WelcomePageDto (
    @SerializedName("images")            val imageTheme: ImageTheme?,
    @SerializedName("heading")           val heading: String?,
    @SerializedName("subheading")        val subheading: String?,
    @SerializedName("subcopy")           val subcopy: String?,
    @SerializedName("numberedList")      val numberedList: List<NumberedListItemDto>?,
    @SerializedName("links")             val links: List<Link>?,
    @SerializedName("primaryButton")     val primaryButton: WelcomePageButtonDto?,
    @SerializedName("numberedListFooter") val numberedListFooter: String?,
    @SerializedName("pageKey")          val pageKey: String?,
)
