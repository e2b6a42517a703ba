/*
 * Bundles titles, disclaimer and error text with nested performance, dividend and action data;
 * only delayedData is nullable, and it has no default.
 */
package com.fenletra.netbank.business.commsec.dto

data class DomesticAssetDetails(
        val aboutTitle: String,
        val priceTitle: String,
        val performance: PerformanceDetails,
        val dividends: DividendDetails,
        val sectorTitle: String,
        val disclaimer: String,
        val actions : List<AssetOverviewAction>,
        val errorMessage: String,
        val delayedData: DelayedData?
)
