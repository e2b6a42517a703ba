/*
 * Groups an asset's text fields, a list of actions and a DelayedData value into one immutable
 * value whose equality and copy are generated from all properties.
 */
package com.fenletra.netbank.business.commsec.dto

/**
 * Every property is non-null except risksToConsiderUri, so callers must supply all others when
 * constructing it.
 */
data class AssetDetails(
    val disclaimer: String,
    val actions: List<AssetOverviewAction>,
    val aboutTitle: String,
    val currencyExposureTitle: String,
    val currencyExposureTooltip: String,
    val industryCoverageTitle: String,
    val industryCoverageTooltip: String,
    val industryCoverageDescription: String,
    val moreInfoTitle: String,
    val risksToConsiderTitle: String,
    val risksToConsiderUri: String?,
    val delayedData: DelayedData,
    val performanceReturnsTitle: String,
    val performanceReturnsDescription: String,
    val performanceReturnsTooltip: String,
    val errorMessage: String,
    val topCompaniesTitle: String,
    val topCompaniesTooltip: String
)
