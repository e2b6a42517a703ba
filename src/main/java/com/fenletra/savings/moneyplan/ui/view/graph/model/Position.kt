package com.fenletra.savings.moneyplan.ui.view.graph.model

/**
 * Position data of a label.
 *
 * @param pos Position of the label
 * @param label The value to be rendered within the label
 */
data class Position(
    val pos: Float,
    val label: String,
)
