package com.fenletra.dto.commsec.dto

import json.JsonFieldName

/**
 * search and noResults share SearchDetailsDto, so changing that type alters both blocks; every
 * field is nullable, so any key may be missing.
 */
data class  CommSecMarketsSearchContentDto(
    @JsonFieldName("marketPlace") val marketPlace: String?,
    @JsonFieldName("assetOverviewProxyDeeplink") val assetOverviewProxyDeeplink: String?,
    @JsonFieldName("search") val search: SearchDetailsDto?,
    @JsonFieldName("noResults") val noResults: SearchDetailsDto?,
    @JsonFieldName("shareTitle") val shareTitle: String?,
    @JsonFieldName("searchHint") val searchHint: String?,
    @JsonFieldName("providedByTitle") val providedByTitle: String?,
    @JsonFieldName("disclaimer") val disclaimer: String?,
    @JsonFieldName("exchangeCode") val exchangeCode: String?
)
