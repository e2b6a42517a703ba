/*
 * Turns each upstream emission into one ChartData for a fixed resolution, ignoring the emitted
 * value. When the uplift flag's variation is true, it fetches chart history from the view model's
 * commSecModel; otherwise the history is null, so a ChartData with no history is sent.
 */
package com.fenletra.netbank.ui.commsec.viewmodel

import com.fenletra.netbank.ui.commsec.model.ChartResolution
import com.fenletra.netbank.ui.commsec.viewmodel.CommSecDomesticAssetOverviewViewModel.ChartData
import kotlinx.coroutines.flow.FlowCollector

private class ChartDataMapCollector<T>(
    private val collector: FlowCollector<ChartData>,
    private val model: CommSecDomesticAssetOverviewViewModel,
    private val chartResolution: ChartResolution
) : FlowCollector<T> {

  override suspend fun emit(value: T): Unit {
    val chartHistory =
        if (model.domesticAssetOverviewLumenUpliftFlag.variation())
          // requireNotNull throws IllegalArgumentException on a null lookup, which ends the
          // collection instead of emitting.
          requireNotNull(
              model.commSecModel
                  .domesticChartHistory(
                      model.marketPlace,
                      model.exchange,
                      model.stockCode,
                      chartResolution.key
                  )
          )
          else null

    // A chart without any points makes the whole history an error
    val dataWithoutDetail = chartHistory?.charts?.run {
      // isNotEmpty keeps an empty charts list from counting as an error; with two charts where one
      // has zero points, the result is true.
      isNotEmpty() && any { it.chartPoints.isEmpty() }
    } ?: false

    (if (dataWithoutDetail)
      ChartData(chartResolution, false, null, true)
    else
      ChartData(chartResolution, false, chartHistory)
    ).let { collector.emit(it) }
  }

}
