/*
 * Pairs a numeric weight with an optional description for one bar.
 */
package com.fenletra.netbank.ui.commsec.model

data class BarChartItem(
    val weight: Double,
    val description: String?
)
