/*
 * Shows the insight title and a trend icon for one header row, choosing the icon from the item's
 * trend type.
 */
package com.fenletra.businessinsights.ui.insights.view.cashflowinsights.details.viewholder

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.fenletra.businessinsights.business.domain.TrendType
import com.fenletra.businessinsights.ui.R
import com.fenletra.businessinsights.ui.databinding.ItemHeaderBinding
import com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.details.InsightDetailsUiItem

class HeaderItemViewHolder(
    private val viewBinding: ItemHeaderBinding,
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Resolves the drawable with the root view's context and puts it straight into trendIcon.
     */
    private fun setDrawable(resId: Int) {
        viewBinding.trendIcon.setImageDrawable(
            ContextCompat.getDrawable(
                viewBinding.root.context,
                resId
            )
        )
    }

    private fun setupTrendIcon(trendType: TrendType) {

        // UP and DOWN each set their own trend drawable and leave visibility as it is, while NONE
        // hides trendIcon and sets no image.
        when (trendType) {
            TrendType.UP -> {
                setDrawable(R.drawable.ic_trend_icon_up)
            }
            TrendType.DOWN -> {
                setDrawable(R.drawable.ic_trend_icon_down)
            }
            TrendType.NONE -> {
                viewBinding.trendIcon.isVisible = false
            }
        }
    }

    fun bind(headerItem: InsightDetailsUiItem.HeaderUiItem) {
        viewBinding.insightTitle.text = headerItem.title
        setupTrendIcon(trendType = headerItem.trendType)
    }

}
