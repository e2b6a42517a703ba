/*
 * Holds one bar's numeric value, display label and accessibility description.
 */
package com.fenletra.businesscashflow.ui.utils.view

data class VerticalBarData(
    val id: String,
    val value: Double,
    val label: String,
    val contentDescription: String,
)
