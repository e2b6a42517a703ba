/*
 * Holds one summary period's key, date labels and raw money-in and money-out totals. It also holds
 * formatted text, chart labels and content descriptions for each amount, which default to empty
 * strings when not supplied.
 */
package com.fenletra.businesscashflow.ui.model

data class SummaryDataItem(
    val key: String,
    val dateLabel: String,
    val dateLabelDescription: String,
    val dateTitle: String,
    val dateTitleDescription: String,
    val moneyIn: Double,
    val moneyOut: Double,
    val moneyInFormatted: String = "",
    val moneyOutFormatted: String = "",
    val moneyInContentDescription: String = "",
    val moneyOutContentDescription: String = "",
    val moneyInAmountChartLabel: String = "",
    val moneyOutAmountChartLabel: String = "",
    val moneyInAmountChartContentDescription: String = "",
    val moneyOutAmountChartContentDescription: String = "",
)
