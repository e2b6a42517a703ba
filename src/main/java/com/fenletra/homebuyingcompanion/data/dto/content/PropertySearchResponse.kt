/*
 * Gson model of the property search screen content: title, search bar text, a not-found call to
 * action, recent search history and a disclaimer.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * Every section is nullable, so callers must null-check each one.
 */
data class PropertySearchResponse(
    @SerializedName("title")
    val title: String?,

    @SerializedName("searchBar")
    val searchBar: String?,

    @SerializedName("notFoundInfo")
    val notFoundInfo: Cta?,

    @SerializedName("recentSearchHistory")
    val recentSearchHistory: RecentSearchHistory?,

    @SerializedName("disclaimer")
    val disclaimer: Disclaimer?
)
