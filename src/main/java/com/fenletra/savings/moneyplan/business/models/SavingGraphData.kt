package com.fenletra.savings.moneyplan.business.models

import com.fenletra.savings.moneyplan.data.services.model.ReferenceData

/**
 * Data needed to draw a savings graph.
 */
data class SavingGraphData(
    val dataPoints: List<GraphDataPoint>,
    val axisData: List<AxisData>,
    val gridLinesData: List<ReferenceData>
)
