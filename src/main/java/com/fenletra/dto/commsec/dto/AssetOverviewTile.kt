package com.fenletra.dto.commsec.dto

import serialization.JsonFieldName

/**
 * The JSON key is toolTip while the property is tooltip; infoList may be null rather than empty.
 */
data class AssetOverviewTile(
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("key")
    val key: String?,
    @JsonFieldName("body")
    val body: String?,
    @JsonFieldName("toolTip")
    val tooltip: AssetOverviewTooltip?,
    @JsonFieldName("infoList")
    val infoList: List<AssetInformation>?,
    @JsonFieldName("disclaimer")
    val disclaimer: String?,
)
