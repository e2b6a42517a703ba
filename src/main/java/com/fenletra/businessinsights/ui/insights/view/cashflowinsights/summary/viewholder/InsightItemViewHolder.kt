package com.fenletra.businessinsights.ui.insights.view.cashflowinsights.summary.viewholder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.businessinsights.business.domain.CategoryType
import com.fenletra.businessinsights.business.domain.TrendType
import com.fenletra.businessinsights.ui.databinding.ItemInsightBinding
import com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.summary.InsightSummaryUiItem
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.AccessibilityUtils

/**
 * View holder for insights item.
 * @param viewBinding [ItemInsightBinding] view binding
 * @param onTileSelection action when an insight tile is selected
 */
class InsightItemViewHolder(
  private val viewBinding: ItemInsightBinding,
  private val onTileSelection: (category: CategoryType) -> Unit
) : RecyclerView.ViewHolder(viewBinding.root) {

  /**
   * Binds the insight tile content.
   * @param item Cash Flow insight item
   */
  fun bind(item: InsightSummaryUiItem.InsightUiItem) {
    with(viewBinding) {
      insightItemTitle.setText(item.title)
      bindInsightIcon(item.trendType)
      // The listener is replaced on each bind, so a recycled holder reports the category of the
      // item it currently shows.
      root.setOnClickListener {
        onTileSelection.invoke(item.categoryType)
      }
      AccessibilityUtils.setAccessibilityActionContent(
        root,
        root.resources.getString(com.fenletra.businessinsights.ui.R.string.view_insight_details)
      )
    }
  }

  /**
   * Binds an up/down arrow icon based on the insight trend type.
   */
  private fun bindInsightIcon(trendType: TrendType) = with(viewBinding) {
    // The down-trend drawable is always loaded. Direction comes only from scaleX below, so every
    // trend type shares one image.
    insightItemIcon.setImageDrawable(
      ContextCompat.getDrawable(itemView.context, R.drawable.pictogram_graph_trend_down40)
    )

    // the trend direction is indicated by mirroring the same arrow horizontally
    insightItemIcon.scaleX = when (trendType) {
      // Only UP is flipped. Every other TrendType value shows the unmirrored down arrow.
      TrendType.UP -> -1.0f
      else -> 1.0f
    }
  }
}
