/*
 * Immutable content of one tile: key, texts, info list, tooltip and chart data, all non-null.
 */
package com.fenletra.netbank.ui.commsec.model

data class InvestingAssetOverviewTileData(
        val key: String,
        val title: String,
        val body: String,
        val infoList: List<InformationItem>,
        val disclaimer: String,
        val tooltip: InvestingTooltip,
        val chartData: InvestmentMixData
)
