/*
 * Immutable item for the data flow line graph: a current value with an optional historic value,
 * change percentage and trend.
 */
package com.fenletra.businessinsights.ui.view.dataflowlinegraph

data class DataFlowData(
    val id: String,
    val label: String,
    val value: Double,
    val historicValue: Double?,
    val valueChangePercentage: Double?,
    val valueChangeTrend: ValueChangeTrend?,
    val selected: Boolean = false,
    val position: Int,
    val contentDescription: String?
)
