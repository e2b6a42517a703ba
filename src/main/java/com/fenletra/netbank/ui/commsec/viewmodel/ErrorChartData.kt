/*
 * Emits the same ChartData shape that ChartDataMapCollector sends for a chart without points:
 * false second argument, null history and true last flag.
 */
package com.fenletra.netbank.ui.commsec.viewmodel

import com.fenletra.netbank.ui.commsec.model.ChartResolution
import com.fenletra.netbank.ui.commsec.viewmodel.CommSecDomesticAssetOverviewViewModel.ChartData
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ChartData>.emitErrorChartData(
    chartResolution: ChartResolution,
    e: Throwable,
) {
  ChartData(
      chartResolution,
      false,
      null,
      true
  ).let { emit(it) }
}
