/*
 * Holds one line-graph point with its neighbouring values and the min/max range used for scaling.
 */
package com.fenletra.businessinsights.ui.view.cashflowhublinegraph

data class CashFlowLineGraphData(
    val isSelected: Boolean,
    val label: String,
    val currentValue: Double,
    val previousValue: Double?,
    val nextValue: Double?,
    val maxValue: Double,
    val minValue: Double,
    val position: Int,
)
