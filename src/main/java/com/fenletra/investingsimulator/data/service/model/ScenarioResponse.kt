/*
 * One simulator scenario: title, year and description text, graph texts, its fund entries, footer
 * and button text, dark and light graph image URLs, and an analytics page name.
 */
package com.fenletra.investingsimulator.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * Fields map one-to-one to same-named JSON keys; year is text, not a number, and funds may be null
 * rather than an empty list.
 */
data class ScenarioResponse(
    @SerializedName("scenario") val scenario: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("year") val year: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("graphTitle") val graphTitle: String?,
    @SerializedName("graphSubTitle") val graphSubTitle: String?,
    @SerializedName("funds") val funds: List<FundResponse>?,
    @SerializedName("graphDescription") val graphDescription: String?,
    @SerializedName("footerHeading") val footerHeading: String?,
    @SerializedName("footerDescription") val footerDescription: String?,
    @SerializedName("buttonContinue") val buttonContinue: String?,
    @SerializedName("graphImageUrlDarkMode") val graphImageUrlDarkMode: String?,
    @SerializedName("graphImageUrlLightMode") val graphImageUrlLightMode: String?,
    @SerializedName("analyticsPageName") val analyticsPageName: String?
)
