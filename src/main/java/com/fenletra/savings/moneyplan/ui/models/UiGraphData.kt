/*
 * Bundles the position lists a graph view needs: marked data points, grid positions and x-axis
 * positions.
 */
package com.fenletra.savings.moneyplan.ui.models

import com.fenletra.savings.moneyplan.ui.view.graph.model.Point
import com.fenletra.savings.moneyplan.ui.view.graph.model.Position

data class UiGraphData(
    val markPoints: List<Point>,
    val gridPos: List<Position>,
    val xAxisData: List<Position>
)
