/*
 * Describes one selectable list-chart entry, whose Amount pairs a number with its display text.
 */
package com.fenletra.businesscashflow.ui.utils.view

data class VerticalListBarChartItemData(
    val key: String,
    val amount: Amount,
    val label: String,
    val contentDescription: String,
    val isSelected: Boolean,
) {
    data class Amount(
        val value: Double,
        val label: String,
    )
}
