/*
 * Groups the loaded content of a domestic asset overview. Only the header is non-null, so callers
 * must handle the absence of the buy and sell actions, the price point and every other section.
 */
package com.fenletra.netbank.ui.commsec.model

data class DomesticAssetOverviewSuccessStateData(
    val sellAction: AssetOverviewAction?,
    val buyAction: AssetOverviewAction?,
    val header: DomesticAssetHeader,
    val priceItem: ChartPoint?,
    val aboutTitleDescriptionItem: AssetOverviewTitleDescriptionListItem?,
    val performanceItem: AssetOverviewTitleDescriptionListItem?,
    val dividendsItem: AssetOverviewTitleDescriptionListItem?,
    val disclaimerItem: AssetOverviewDisclaimerItem?,
    val assetHistoryItem: AssetHistoryItem?
)
