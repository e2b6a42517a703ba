/*
 * Shows one about entry in the insight details list: the header goes in as plain text, and the
 * description is handed to the content view through its htmlString property.
 */
package com.fenletra.businessinsights.ui.insights.view.cashflowinsights.details.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.businessinsights.ui.databinding.ItemAboutBinding
import com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.details.InsightDetailsUiItem

class AboutViewHolder(
    private val viewBinding: ItemAboutBinding,
) : RecyclerView.ViewHolder(viewBinding.root) {
    fun bind(aboutItem: InsightDetailsUiItem.AboutUiItem) {
        viewBinding.aboutHeader.text = aboutItem.header
        viewBinding.aboutContentView.htmlString = aboutItem.description
    }
}
