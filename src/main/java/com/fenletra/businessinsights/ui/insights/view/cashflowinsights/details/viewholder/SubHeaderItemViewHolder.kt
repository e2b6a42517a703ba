/*
 * Shows one sub-header row of the insight details list by copying the item's title into the
 * subHeader text view; it has no click handling or other state.
 */
package com.fenletra.businessinsights.ui.insights.view.cashflowinsights.details.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.businessinsights.ui.databinding.ItemSubHeaderBinding
import com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.details.InsightDetailsUiItem

class SubHeaderItemViewHolder(
    private val viewBinding: ItemSubHeaderBinding,
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(subHeaderItem: InsightDetailsUiItem.SubHeaderUiItem) {
        viewBinding.subHeader.text = subHeaderItem.title
    }
}
