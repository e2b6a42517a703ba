package com.fenletra.savings.moneyplan.ui.view.graph.model

/**
 * Position properties of the axis in the graph.
 */
enum class Gravity {
    /**
     * Placement of an axis relative to the plot.
     */
    TOP, LEFT, RIGHT, BOTTOM
}
