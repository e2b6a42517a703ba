/*
 * Gson-mapped model combining nested analytics and back-navigation objects with heading and
 * placeholder text, each read from its annotated JSON key.
 */
package com.fenletra.consent.data.model

import com.google.gson.annotations.SerializedName

data class SearchDto(
    @field:SerializedName("analytics")
    val analytics: AnalyticsDto,
    @field:SerializedName("backNavigation")
    val backNavigation: BackNavigationDto,
    @field:SerializedName("heading")
    val heading: String,
    @field:SerializedName("placeholder")
    val placeholder: String,
)
