/*
 * Combines tile strings with TooltipData and a FundInformation list; every property is non-null.
 */
package com.fenletra.netbank.business.commsec.dto

data class AssetOverviewTileData(
    val title: String,
    val key: String,
    val body: String,
    val tooltip: TooltipData,
    val infoList: List<FundInformation>,
    val disclaimer: String
)
