/*
 * Converts a CommSec asset history response into `CommSecAssetHistory`: a resolution and a list of
 * charts, each holding ordered chart points. The mapping is strict all the way down. A null charts
 * list, chart, points list, point, or any of a point's five fields throws `IllegalStateException`.
 * `map` keeps the order of charts and points, and empty lists stay empty.
 */
package com.fenletra.netbank.business.commsec.mapper

import com.fenletra.dto.commsec.dto.ChartPoint
import com.fenletra.dto.commsec.dto.CommSecAssetHistoryResponse
import com.fenletra.netbank.business.commsec.dto.CommSecAssetHistory
import javax.inject.Inject

internal class CommSecAssetHistoryMapper @Inject constructor() {
    /**
     * A null `chartPoints` list throws rather than becoming empty, and every point inside it must
     * be complete.
     */
    private fun mapToChart(chart: com.fenletra.dto.commsec.dto.Chart?): com.fenletra.netbank.business.commsec.dto.Chart {
        checkNotNull(chart)
        return com.fenletra.netbank.business.commsec.dto.Chart(
            chartPoints = checkNotNull(chart.chartPoints).map(::mapToChartPoint),
            currency = checkNotNull(chart.currency),
            stockCode = checkNotNull(chart.stockCode)
        )
    }

    private fun mapToChartPoint(chartPoint: ChartPoint?): com.fenletra.netbank.business.commsec.dto.ChartPoint {
        checkNotNull(chartPoint)
        return com.fenletra.netbank.business.commsec.dto.ChartPoint(
            priceAmount = checkNotNull(chartPoint.priceAmount),
            priceAmountChange = checkNotNull(chartPoint.priceAmountChange),
            priceAmountChangeDirection = checkNotNull(chartPoint.priceAmountChangeDirection),
            priceAmountChangeInPercentage = checkNotNull(chartPoint.priceAmountChangeInPercentage),
            timestamp = checkNotNull(chartPoint.timestamp)
        )
    }

    /**
     * Both `charts` and `resolution` must be present. An empty charts list is accepted and gives
     * an empty history.
     */
    fun mapToCommSecAssetHistory(commSecAssetHistoryResponse: CommSecAssetHistoryResponse?): CommSecAssetHistory {
        checkNotNull(commSecAssetHistoryResponse)
        return CommSecAssetHistory(
            charts = checkNotNull(commSecAssetHistoryResponse.charts).map(::mapToChart),
            resolution = checkNotNull(commSecAssetHistoryResponse.resolution)
        )
    }
}
