package com.fenletra.businessinsights.ui.insights.view

/**
 * One row of an insight summary list: a label and its formatted value.
 */
data class InsightSummaryDataItem(
    val label: String,
    val value: String
)
