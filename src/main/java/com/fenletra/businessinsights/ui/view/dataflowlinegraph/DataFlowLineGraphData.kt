/*
 * Immutable holder for one line-graph point: its value, neighbouring and historic values, change
 * figures, bounds, position and selection state.
 */
package com.fenletra.businessinsights.ui.view.dataflowlinegraph

/**
 * As a data class, two instances are equal only when every field matches, nullable ones included.
 */
data class DataFlowLineGraphData(
    val isSelected: Boolean,
    val label: String,
    val currentValue: Double,
    val previousValue: Double?,
    val nextValue: Double?,
    val valueChangePercentage: Double?,
    val valueChangeTrend: ValueChangeTrend?,
    val maxValue: Double,
    val minValue: Double,
    val historicCurrentValue: Double?,
    val historicPreviousValue: Double?,
    val historicNextValue: Double?,
    val position: Int,
    val contentDescription: String?,
)
