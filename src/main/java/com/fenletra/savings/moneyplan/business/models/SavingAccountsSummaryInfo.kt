package com.fenletra.savings.moneyplan.business.models

import com.fenletra.savings.moneyplan.business.goaltracker.ErrorLoading
import com.fenletra.savings.moneyplan.business.goaltracker.Loading
import com.fenletra.savings.moneyplan.business.goaltracker.NoGoals
import com.fenletra.savings.moneyplan.data.services.model.ReferenceData

import timber.log.Timber

/**
 * A line needs at least two points.
 */
const val MIN_DATA_POINTS_REQUIRED = 2

/**
 * Convenience method to extract max and min amount from list
 */
internal fun List<GraphDataPoint>.getMinMaxAmount(): Pair<Float, Float> {
    // Throws NoSuchElementException on an empty list, so callers must check the size first.
    return this.minOf { it.amount } to this.maxOf { it.amount }
}

/**
 * Convenience method to extract max and min amount from list. This is used for grid range comparison
 * with existing graph data points.
 */
internal fun List<ReferenceData>.getMinMaxRange(): Pair<Float, Float> {
    // Throws NoSuchElementException if there are no grid lines.
    return this.minOf { it.value } to this.maxOf { it.value }
}

/**
 * Check whether the goal state of all accounts in this summary is NoGoals.
 */
fun SummaryInfo.SavingAccountsSummaryInfo.hasNoGoals(): Boolean = accounts.all { it.goalState == NoGoals }

/**
 * Check whether the goal state of all accounts in this summary is ErrorLoading.
 */
fun SummaryInfo.SavingAccountsSummaryInfo.isGoalsFailedToLoad(): Boolean =
    accounts.all { it.goalState == ErrorLoading }

/**
 * Check whether the goal state of all accounts in this summary is Loading.
 */
fun SummaryInfo.SavingAccountsSummaryInfo.isGoalsLoading(): Boolean = accounts.all { it.goalState == Loading }

/**
 * Check whether [SavingGraphData] information has sufficient data points for drawing graph
 * and whether they lie within the range of the grid lines.
 */
internal fun SavingGraphData.isGraphDataValid(): Boolean {
    // This check also keeps getMinMaxAmount from running on an empty list.
    if (dataPoints.size < MIN_DATA_POINTS_REQUIRED) {
        Timber.e("Not enough graph data for plotting, received only ${dataPoints.size} points")
        return false
    }
    val (min, max) = dataPoints.getMinMaxAmount()
    if (gridLinesData.isEmpty()) return false
    val (graphYMin, graphYMax) = gridLinesData.getMinMaxRange()
    // All points must fall within the grid-line span. For example, grid 0..1000 with points
    // 50..1200 is rejected because 1200 > 1000.
    if (graphYMin > min || graphYMax < max) {
        Timber.e("Data points are outside the yMin($graphYMin) and YMax($graphYMax) supplied for gridline.($min,$max)")
        return false
    }
    return true
}
