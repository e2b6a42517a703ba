/*
 * Fills the explore card. bind sets the header and adds one row per entry into exploreContainer.
 * Selecting a row calls onExploreSelection with that entry's link, analytics id and alert title,
 * and only the last row hides its divider.
 */
package com.fenletra.businessinsights.ui.insights.cashflow.view.viewholder

import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.appdynamics.eumagent.runtime.c
import com.fenletra.businessinsights.ui.databinding.ItemCashFlowSummaryExploreBinding
import com.fenletra.businessinsights.ui.databinding.ViewCashFlowExploreItemBinding
import com.fenletra.businessinsights.ui.insights.cashflow.CashFlowInsightSummaryUiItem
import com.fenletra.businessinsights.ui.insights.view.InsightsViewUtils

class ExploreViewHolder(
    private val viewBinding: ItemCashFlowSummaryExploreBinding,
    private val onExploreSelection: (link: String, analyticsId: String?, alertTitle: String?) -> Unit
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(exploreUiItem: CashFlowInsightSummaryUiItem.ExploreUiItem) {
        with(viewBinding) {
            exploreHeader.text = exploreUiItem.header

            // Each index is compared with lastIndex so that only the final entry gets isLastItem
            // true. An empty list adds no rows.
            exploreUiItem.items.forEachIndexed { index, exploreDataUiItem ->
                addExploreItem(isLastItem = index == exploreUiItem.items.lastIndex, exploreDataUiItem)
            }
        }
    }

    private fun addExploreItem(
        isLastItem: Boolean,
        exploreDataUiItem: CashFlowInsightSummaryUiItem.ExploreUiItem.ExploreDataUiItem
    ) {
        // Inflated with attachToParent true, so the row is appended to exploreContainer. This
        // local binding shadows the holder's viewBinding field for the rest of the method.
        val viewBinding = ViewCashFlowExploreItemBinding.inflate(
            LayoutInflater.from(itemView.context),
            viewBinding.exploreContainer,
            true
        )

        // Hide divider if it's the last item.
        if (isLastItem) viewBinding.divider.visibility = View.GONE

        with(viewBinding) {
            exploreItemTitle.text = exploreDataUiItem.title
            // The icon is found by mapping pictogramId to a drawable resource through
            // InsightsViewUtils, using the row's context.
            InsightsViewUtils.setImageDrawable(
                InsightsViewUtils.getPictogramResourceId(
                    exploreDataUiItem.pictogramId,
                    root.context
                ),
                exploreItemIcon
            )

            // The lambda captures this row's entry, so each row reports its own link, analytics id
            // and alert title.
            c.C(root) {
                onExploreSelection.invoke(
                    exploreDataUiItem.link,
                    exploreDataUiItem.analyticsId,
                    exploreDataUiItem.alertTitle
                )
            }
        }
    }
}
