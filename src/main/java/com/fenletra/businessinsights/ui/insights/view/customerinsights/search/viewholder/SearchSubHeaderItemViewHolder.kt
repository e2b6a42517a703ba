/*
 * Sets the suggestions sub header's text from a string resource; bind takes no item because the
 * text is fixed.
 */
package com.fenletra.businessinsights.ui.insights.view.customerinsights.search.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.fenletra.businessinsights.ui.R
import com.fenletra.businessinsights.ui.databinding.ItemSearchSubHeaderBinding

class SearchSubHeaderItemViewHolder(
    private val viewBinding: ItemSearchSubHeaderBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind() {
        viewBinding.searchSubHeader.text = viewBinding.root.resources.getString(R.string.suggestions)
    }
}
