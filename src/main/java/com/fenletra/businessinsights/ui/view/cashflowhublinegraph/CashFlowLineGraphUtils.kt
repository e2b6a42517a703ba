/*
 * Turns raw entries into per-item graph data that carries neighbour values and the list-wide
 * minimum and maximum.
 */
package com.fenletra.businessinsights.ui.view.cashflowhublinegraph

object CashFlowLineGraphUtils {
    fun mapGraphData(values: List<CashFlowData>): List<CashFlowLineGraphData> {
        // An empty list gives 0.0 for both bounds and an empty result.
        val minValue = values.minOfOrNull { it.value }?: 0.0
        val maxValue = values.maxOfOrNull { it.value }?: 0.0

        return values.mapIndexed { index, item ->
            CashFlowLineGraphData(
                isSelected = item.selected,
                label = item.title,
                currentValue = item.value,
                previousValue = values.getOrNull(index - 1)?.value,
                nextValue = values.getOrNull(index + 1)?.value,
                maxValue = maxValue,
                minValue = minValue,
                position = item.position

            )
        }
    }
}
