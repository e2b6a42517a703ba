/*
 * Gson model of search content for one marketplace, holding text labels, a deep link string and
 * two search detail blocks for the search and no-results states.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable without a default, so callers must handle null for each absent JSON key.
 */
data class  CommSecMarketsSearchContentDto(
    @SerializedName("marketPlace") val marketPlace: String?,
    @SerializedName("assetOverviewProxyDeeplink") val assetOverviewProxyDeeplink: String?,
    @SerializedName("search") val search: SearchDetailsDto?,
    @SerializedName("noResults") val noResults: SearchDetailsDto?,
    @SerializedName("shareTitle") val shareTitle: String?,
    @SerializedName("searchHint") val searchHint: String?,
    @SerializedName("providedByTitle") val providedByTitle: String?,
    @SerializedName("disclaimer") val disclaimer: String?,
    @SerializedName("exchangeCode") val exchangeCode: String?
)
