/*
 * Merges several chart-data flows into a single flow of maps keyed by resolution. Each call to
 * collect runs a fresh combine over the array, so separate collectors share no state.
 */
package com.fenletra.netbank.ui.commsec.viewmodel

import com.fenletra.netbank.ui.commsec.model.ChartResolution
import com.fenletra.netbank.ui.commsec.viewmodel.CommSecDomesticAssetOverviewViewModel.ChartData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal class ChartDataCombinedFlow(
    private val flowArray: Array<Flow<ChartData>>
) : Flow<Map<ChartResolution, ChartData>> {

    override suspend fun collect(
        collector: FlowCollector<Map<ChartResolution, ChartData>>
    ) {
        // Keys each chart's latest data by its resolution
        combine(*flowArray) {
            // combine emits only after every flow has produced a value, then rebuilds the map
            // whenever any one changes; if two entries share a resolution, the one later in the
            // array wins.
            buildMap { it.forEach { data -> put(data.chartResolution, data) } }
        }.collect(collector)
    }
}
