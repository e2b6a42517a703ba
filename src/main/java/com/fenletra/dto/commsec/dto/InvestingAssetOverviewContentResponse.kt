/*
 * Gathers asset overview page content from JSON: page name, code, lists of InvestingArticles,
 * actions and AssetOverviewTile items, and a Disclaimer; any may be null.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

data class InvestingAssetOverviewContentResponse(
    @SerializedName("pageName")
    val pageName: String?,

    @SerializedName("code")
    val code: String?,

    @SerializedName("articles")
    val articles: List<InvestingArticles>?,

    @SerializedName("actions")
    val actions: List<InvestingAssetOverviewAction>?,

    @SerializedName("assetTile")
    val assetTile: List<AssetOverviewTile>?,

    @SerializedName("disclaimer")
    val disclaimer: Disclaimer?,
)
