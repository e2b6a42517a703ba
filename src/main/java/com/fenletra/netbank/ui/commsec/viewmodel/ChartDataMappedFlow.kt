/*
 * Wraps a Unit flow so that each collect subscribes upstream again through a new
 * ChartDataMapCollector. The chart lookup therefore runs once per upstream emission, in the
 * collecting coroutine.
 */
package com.fenletra.netbank.ui.commsec.viewmodel

import com.fenletra.netbank.ui.commsec.model.ChartResolution
import com.fenletra.netbank.ui.commsec.viewmodel.CommSecDomesticAssetOverviewViewModel.ChartData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ChartDataMappedFlow(
    private val upstream: Flow<Unit>,
    private val model: CommSecDomesticAssetOverviewViewModel,
    private val chartResolution: ChartResolution
) : Flow<ChartData> {

  override suspend fun collect(collector: FlowCollector<ChartData>) {
    upstream.collect(ChartDataMapCollector(collector, model, chartResolution))
  }

}
