/*
 * Gathers a page's name, code, articles, actions, tiles and one disclaimer; no field is nullable.
 */
package com.fenletra.netbank.business.commsec.dto

data class InvestingAssetOverviewContent(
    val pageName: String,
    val code: String,
    val articles: List<ArticlesItem>,
    val action: List<InvestingAssetOverviewAction>,
    val assetOverviewTile: List<AssetOverviewTileData>,
    val disclaimerInfo: DisclaimerInfo
)
