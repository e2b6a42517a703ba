/*
 * Holds four non-null text strings for a country list page: the title, the search placeholder, the
 * search field description and the frequent countries heading.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class CountryListPageAemDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("searchPlaceholder")
    val searchPlaceholder: String,
    @SerializedName("searchFieldDescription")
    val searchFieldDescription: String,
    @SerializedName("frequentCountriesHeading")
    val frequentCountriesHeading: String
)
