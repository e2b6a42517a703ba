package com.fenletra.netbank.ui.commsec.model

/**
 * Success state for Asset Overview screen, all content
 * items are mapped from api response and shown to user.
 *
 */
data class AssetOverviewSuccessStateData(
    val sellAction: AssetOverviewAction?,
    val buyAction: AssetOverviewAction?,
    val aboutTitleDescriptionItem: AssetOverviewTitleDescriptionItem?,
    val currencyExposureItem: AssetOverviewTitleDescriptionItem?,
    val assetArticlesItem: AssetOverviewAssetArticlesItem?,
    val disclaimerItem: AssetOverviewDisclaimerItem?,
    val header: AssetHeader,
    val assetHistoryItem: AssetHistoryItem?,
    val industryCoverageItem: AssetOverviewIndustryCoverageItem?,
    val performance: AssetOverviewTitleDescriptionListItem?,
    val topCompaniesItem: AssetOverviewTitleDescriptionListItem?,
)
