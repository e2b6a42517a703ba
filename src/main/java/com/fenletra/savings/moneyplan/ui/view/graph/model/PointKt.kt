@file:JvmName("PointKt")

package com.fenletra.savings.moneyplan.ui.view.graph.model

/**
 * Extension function to process the data for min/max values.
 *
 * @receiver List<Position> List of positions from the graph
 * @return A pair with the minimum and maximum values
 */
fun List<Position>.getMinMax() = Pair(
    first = minOf { it.pos },
    second = maxOf { it.pos },
)
