package com.fenletra.businessinsights.ui.insights.view.cashflowinsights.summary.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.fenletra.businessinsights.ui.databinding.ItemSummarySubHeaderBinding

/**
 * View holder for insights summary sub header item.
 * @param viewBinding [ItemSummarySubHeaderBinding] view binding
 */
class InsightSummarySubHeaderViewHolder(
  private val viewBinding: ItemSummarySubHeaderBinding,
) : RecyclerView.ViewHolder(viewBinding.root) {

  /**
   * Binds the sub header title.
   */
  fun bind(title: String) {
    // The title is set on every bind, so a recycled holder never keeps an earlier sub header.
    viewBinding.subHeader.setText(title)
  }
}
