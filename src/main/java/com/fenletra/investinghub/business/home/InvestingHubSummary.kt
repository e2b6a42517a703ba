/*
 * Carries one hub summary item whose amounts, changes, directions and percentages are all kept as
 * strings.
 */
package com.fenletra.investinghub.business.home

import com.fenletra.investinghub.business.generic.InvestingHubItemData

/**
 * Leaving out the last two arguments shows the pictogram and does not display as a tile.
 */
data class InvestingHubSummary(
    val currencyCode: String,
    val currentValue: String,
    val totalChange: String,
    val totalChangeDirection: String,
    val totalChangeInPercentage: String,
    val dailyChange: String,
    val dailyChangeDirection: String,
    val dailyChangeInPercentage: String,
    val isPictogramVisible: Boolean = true,
    val displayAsTile: Boolean = false
) : InvestingHubItemData
