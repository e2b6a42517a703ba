/*
 * Shows a help row's title and description. When the description area is tapped, it passes the
 * item's link and optional analytics id to the supplied callback.
 */
package com.fenletra.businessinsights.ui.insights.view.cashflowinsights.details.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.businessinsights.ui.databinding.ItemHelpBinding
import com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.details.InsightDetailsUiItem

class HelpViewHolder(
    private val viewBinding: ItemHelpBinding,
    private val onHelpSelection: (String, String?) -> Unit,
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(helpItem: InsightDetailsUiItem.HelpUiItem) {
        viewBinding.helpHeader.text = helpItem.helpTitle
        viewBinding.helpDescription.text = helpItem.helpDescription

        // Only the description container takes taps; the header text has no listener.
        viewBinding.helpDescriptionContainer.setOnClickListener {
            onHelpSelection(helpItem.link, helpItem.analyticsId)
        }
    }
}
