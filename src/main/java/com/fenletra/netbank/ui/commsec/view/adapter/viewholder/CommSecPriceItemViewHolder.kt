/*
 * Shows a chart point's price, change and timestamp through a PriceIndicatorView and passes its
 * taps to the given callback. Unlike the other holders here, it plugs into the single-item list
 * adapter rather than BaseCommSecViewHolder.
 */
package com.fenletra.netbank.ui.commsec.view.adapter.viewholder

import com.fenletra.netbank.ui.commsec.databinding.ViewAssetOverviewPriceItemBinding
import com.fenletra.netbank.ui.commsec.model.ChartPoint
import com.fenletra.netbank.ui.commsec.view.adapter.BaseSingleItemListAdapter
import com.fenletra.netbank.ui.investments.view.chart.PriceIndicatorView

/**
 * ViewHolder for rendering the Price item.
 */
class CommSecPriceItemViewHolder(
    private val binding: ViewAssetOverviewPriceItemBinding,
    private val onClick: () -> Unit = {}
) : BaseSingleItemListAdapter.SingleItemViewHolder<ChartPoint>(binding.root) {

    // Each field is passed across unchanged, and only the format is fixed to the secondary style.
    // The delayed-price text goes alongside the data rather than inside it.
    override fun bind(item: ChartPoint) {
        binding.priceIndicator.setData(
            data = PriceIndicatorView.PriceIndicatorData(
                priceValue = item.priceValue,
                priceChangeValue = item.priceChangeValue,
                priceChangePercentage = item.priceChangePercentage,
                priceChangeIndicator = item.priceChangeIndicator,
                priceTimestamp = item.priceTimestamp,
                priceFormat = COMMSEC_SECONDARY_FORMAT
            ),
            delayedText = item.delayedText,
            onClick = onClick
        )
    }

    companion object {
        private const val COMMSEC_SECONDARY_FORMAT = "secondary"
    }
}
