/*
 * Groups four read-only strings and two MarketOrderDescription values; the generated equality
 * compares all six fields.
 */
package com.fenletra.netbank.business.investmenttrading.dto.content

data class MarketSelectionDescription(
    val title: String,
    val marketStatusTitle: String,
    val marketOpenTimes: String,
    val marketOrderType: MarketOrderDescription,
    val limitOrderType: MarketOrderDescription
)
