/*
 * Renders a single asset price-history card. Each bind toggles the loading shimmers, shows the
 * item's price in the price indicator, loads the chart points and axis labels into the line chart,
 * and builds resolution chips whose selection is reported through resolutionListener. The view
 * holder keeps the last bound chart points and delay text. When the user selects a point on the
 * chart, that point replaces the price indicator without a rebind. onDelayTextClick is passed
 * through unchanged as the indicator's click handler.
 */
package com.fenletra.netbank.ui.commsec.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenletra.netbank.extensions.hide
import com.fenletra.netbank.extensions.show
import com.fenletra.netbank.ui.commsec.databinding.ViewAssetOverviewHistroyItemBinding
import com.fenletra.netbank.ui.commsec.model.AssetHistoryItem
import com.fenletra.netbank.ui.commsec.model.ChartPoint
import com.fenletra.netbank.ui.commsec.model.ChartResolution
import com.fenletra.netbank.ui.investments.view.chart.ChipGroupView
import com.fenletra.netbank.ui.investments.view.chart.PriceIndicatorView
import com.fenletra.netbank.ui.investments.view.viewutil.InvestmentsAccessibilityUtil

class CommSecAssetOverviewHistoryItemAdapter(
    private val resolutionListener: (resolution: ChartResolution) -> Unit,
    private val onDelayTextClick: () -> Unit = {},
) : BaseSingleItemListAdapter<AssetHistoryItem, CommSecAssetOverviewHistoryItemAdapter.CommSecAssetHistoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommSecAssetHistoryViewHolder {
        return CommSecAssetHistoryViewHolder(
            viewBinding = ViewAssetOverviewHistroyItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            resolutionListener = resolutionListener,
            onDelayTextClick = onDelayTextClick
        )
    }

    class CommSecAssetHistoryViewHolder(
        private val viewBinding: ViewAssetOverviewHistroyItemBinding,
        private val resolutionListener: (resolution: ChartResolution) -> Unit,
        private val onDelayTextClick: () -> Unit = {},
    ) : BaseSingleItemListAdapter.SingleItemViewHolder<AssetHistoryItem>(viewBinding.root) {

        // Cached on each bind and read by the chart selection callback set in init; stays null
        // until the first bind, so an earlier selection does nothing.
        private var latestChartPoints: List<ChartPoint>? = null
        // Kept so a chart selection redraws the indicator with the same delay text as the bound
        // item.
        private var delayedText: String? = null

        override fun bind(item: AssetHistoryItem) {
            with(viewBinding) {
                // Shimmers and the real price indicator are both driven by the same isLoading
                // flag.
                shimmerPriceIndicator.show(item.isLoading)
                shimmerCharts.show(item.isLoading)
                priceIndicator.hide(item.isLoading, true)
            }
            // The initial indicator comes from the item itself, not from a chart selection.
            setPriceIndicator(item.priceIndicator, item.delayedText)
            // Cached before the chart is updated, so a selection callback always indexes the
            // points of the current item.
            latestChartPoints = item.chartPoints
            delayedText = item.delayedText
            setChartData(
                item.chartPoints,
                item.chartDirection,
                item.chartXAxisStart,
                item.chartXAxisMiddle,
                item.chartXAxisEnd
            )
            setTimeFilter(item.resolutionOptions, item.selectedResolution, resolutionListener)
        }

        private fun setTimeFilter(
            resolutionOptions: List<ChartResolution>,
            selectedResolution: ChartResolution,
            listener: (resolution: ChartResolution) -> Unit,
        ) {
            // The selected chip is found by position; indexOf gives -1 when selectedResolution is
            // absent from the options. For example, with options [1D, 1W, 1M] and 1W selected,
            // index 1 is preselected.
            viewBinding.timeFilter.setData(
                resolutionOptions.map { ChipGroupView.ChipItem(it.label, it.accessibility) },
                resolutionOptions.indexOf(selectedResolution)
            ) { selectedTime: String ->
                // Falls back to the first option when no label matches.
                listener.invoke(resolutionOptions.find { it.label == selectedTime } ?: resolutionOptions.first())
            }
        }

        init {
            // The selected entry index is used directly on latestChartPoints. This works because
            // the chart entries are built from the same list, in the same order, in setChartData.
            viewBinding.lineChart.selectedEntry = {
                latestChartPoints?.get(it.toInt())?.let { chartPoint -> setPriceIndicator(chartPoint, delayedText) }
            }
        }

        private fun setChartData(
            chartPoints: List<ChartPoint>,
            chartDirection: String,
            chartXAxisStart: String?,
            chartXAxisMiddle: String?,
            chartXAxisEnd: String?,
        ) {
            with(viewBinding.lineChart) {
                // The chart takes only the price values, converted to Float, together with the
                // direction string.
                updateAssetEntries(
                    chartPoints.map { it.priceValue.toFloat() },
                    chartDirection
                )
                updateBottomLabels(
                    chartXAxisStart,
                    chartXAxisMiddle,
                    chartXAxisEnd
                )
                // The description uses the first and last timestamps and the lowest and highest
                // prices. chartPoints must be non-empty, because first(), last(), minOf and maxOf
                // throw NoSuchElementException on an empty list.
                InvestmentsAccessibilityUtil.setLineChartContentDescription(
                    this,
                    chartPoints.first().priceTimestamp,
                    chartPoints.last().priceTimestamp,
                    chartPoints.minOf { it.priceValue },
                    chartPoints.maxOf { it.priceValue }
                )
            }
        }

        private fun setPriceIndicator(
            chartPoint: ChartPoint?,
            delayText: String?,
        ) {
            // A null chartPoint is passed through as null indicator data, while the delay text and
            // click handler are still set.
            viewBinding.priceIndicator.setData(
                chartPoint?.let {
                    PriceIndicatorView.PriceIndicatorData(
                        priceValue = it.priceValue,
                        priceChangeValue = it.priceChangeValue,
                        priceChangePercentage = it.priceChangePercentage,
                        priceChangeIndicator = it.priceChangeIndicator,
                        priceTimestamp = it.priceTimestamp,
                        priceFormat = "primary"
                    )
                },
                delayedText = delayText,
                onClick = onDelayTextClick
            )
        }
    }

    companion object {
        private const val COMMSEC_PRIMARY_FORMAT = "primary"
    }
}
