package com.fenletra.netbank.ui.commsec.model

/**
 * Maps each ChartResolution to display text matching the ChartTimeFilter titles; a new constant
 * needs a branch here.
 */
fun ChartResolution.value() = when (this) {
    ChartResolution.ONE_WEEK -> "1 week"
    ChartResolution.ONE_MONTH -> "1 month"
    ChartResolution.ONE_YEAR -> "1 year"
    ChartResolution.FIVE_YEAR -> "5 year"
    ChartResolution.ALL -> "All time"
}
