/*
 * Describes one price sample at a timestamp, with its change value, percentage and indicator.
 */
package com.fenletra.netbank.ui.commsec.model

data class ChartPoint(
    val priceValue: Double,
    val priceChangeValue: Double,
    val priceChangePercentage: String,
    val priceChangeIndicator: String,
    val priceTimestamp: Long,
    val delayedText: String? = null
)
