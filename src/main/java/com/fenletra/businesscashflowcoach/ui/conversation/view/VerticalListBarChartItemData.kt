/*
 * Describes one keyed list item with its label and accessibility text.
 */
package com.fenletra.businesscashflowcoach.ui.conversation.view

data class VerticalListBarChartItemData(
    val key: String,
    val amount: Amount,
    val label: String,
    val contentDescription: String,
) {
    /**
     * Pairs the number with its display text.
     */
    data class Amount(
        val value: Double,
        val label: String,
    )
}
