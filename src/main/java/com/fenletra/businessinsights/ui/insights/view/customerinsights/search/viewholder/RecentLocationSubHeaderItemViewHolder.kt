/*
 * Sets the recent-locations sub header's text from a string resource; bind takes no item because
 * the text never changes.
 */
package com.fenletra.businessinsights.ui.insights.view.customerinsights.search.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.fenletra.businessinsights.ui.R
import com.fenletra.businessinsights.ui.databinding.ItemRecentLocationSubHeaderBinding

class RecentLocationSubHeaderItemViewHolder(
    private val viewBinding: ItemRecentLocationSubHeaderBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind() {
        viewBinding.recentLocationSubHeader.text = viewBinding.root.resources.getString(R.string.recent_locations)
    }
}
