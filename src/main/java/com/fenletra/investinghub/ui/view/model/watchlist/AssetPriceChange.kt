/*
 * Holds an asset's price change as unit price and percentage strings, plus its trend.
 */
package com.fenletra.investinghub.ui.view.model.watchlist

import com.fenletra.netbank.ui.investments.model.AssetValueTrend

data class AssetPriceChange(
    val unitPrice: String,
    val percentage: String,
    val trend: AssetValueTrend,
)
