package com.fenletra.investinghub.data.models

import json.JsonFieldName

/**
 * Explore payload; every field is required, and data holds the rows, possibly an empty list.
 */
data class ExploreResponse(
    @JsonFieldName("snapshotAsAt")
    val snapshotAsAt: String,
    @JsonFieldName("themeType")
    val themeType: String,
    @JsonFieldName("exchangeCode")
    val exchangeCode: String,
    @JsonFieldName("securityType")
    val securityType: String,
    @JsonFieldName("data")
    val data: List<ExploreData>
)
