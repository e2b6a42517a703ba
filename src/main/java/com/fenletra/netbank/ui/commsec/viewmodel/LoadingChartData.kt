/*
 * Emits DEFAULT_CHAR_DATA copied with only its first parameter replaced by the resolution, the
 * same value chartDataOrDefault returns for a missing map entry.
 */
package com.fenletra.netbank.ui.commsec.viewmodel

import com.fenletra.netbank.ui.commsec.model.ChartResolution
import com.fenletra.netbank.ui.commsec.viewmodel.CommSecDomesticAssetOverviewViewModel.ChartData
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ChartData>.emitLoadingChartData(
    chartResolution: ChartResolution,
) {
  CommSecDomesticAssetOverviewViewModel.DEFAULT_CHAR_DATA.copy(chartResolution).let { emit(it) }
}
