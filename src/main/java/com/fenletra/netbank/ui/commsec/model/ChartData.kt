/*
 * Holds several Chart series that share one resolution string.
 */
package com.fenletra.netbank.ui.commsec.model

data class ChartData(
    val resolution: String,
    val charts: List<Chart>
)
