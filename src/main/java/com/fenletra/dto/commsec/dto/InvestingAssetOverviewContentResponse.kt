package com.fenletra.dto.commsec.dto

import json.JsonFieldName

/**
 * Each list may be null when its key is absent; callers must separate null from empty before
 * iterating.
 */
data class InvestingAssetOverviewContentResponse(
    @JsonFieldName("pageName")
    val pageName: String?,

    @JsonFieldName("code")
    val code: String?,

    @JsonFieldName("articles")
    val articles: List<InvestingArticles>?,

    @JsonFieldName("actions")
    val actions: List<InvestingAssetOverviewAction>?,

    @JsonFieldName("assetTile")
    val assetTile: List<AssetOverviewTile>?,

    @JsonFieldName("disclaimer")
    val disclaimer: Disclaimer?,
)
