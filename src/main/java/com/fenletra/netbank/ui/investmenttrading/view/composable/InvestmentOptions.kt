/*
 * Holds a labelled list of option strings and a selection position, which defaults to -1, outside
 * any list index.
 */
package com.fenletra.netbank.ui.investmenttrading.view.composable

data class InvestmentOptions(
    val label: String,
    val options: List<String>,
    val selectionPosition: Int = -1
)
