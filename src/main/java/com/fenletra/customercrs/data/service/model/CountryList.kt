/*
 * Holds a country list screen's title and its title for an empty search result.
 */
package com.fenletra.customercrs.data.service.model

import com.google.gson.annotations.SerializedName

data class CountryList(
        @SerializedName("title") val title: String?,
        @SerializedName("searchResultErrorTitle") val searchResultErrorTitle: String?
)
