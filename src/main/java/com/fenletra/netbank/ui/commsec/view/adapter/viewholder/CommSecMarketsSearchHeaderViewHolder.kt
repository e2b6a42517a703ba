/*
 * Shows the heading text for one section of the markets search results. Any other item kind leaves
 * the view unchanged.
 */
package com.fenletra.netbank.ui.commsec.view.adapter.viewholder

import com.fenletra.netbank.ui.commsec.databinding.ViewCommsecMarketsSearchDetailsHeaderBinding
import com.fenletra.netbank.ui.commsec.model.CommSecMarketsSearchItem

/**
 * ViewHolder to display Heading in search result list.
 */
class CommSecMarketsSearchHeaderViewHolder(private val viewBinding: ViewCommsecMarketsSearchDetailsHeaderBinding) :
    BaseCommSecViewHolder<CommSecMarketsSearchItem>(viewBinding.root) {
    override fun bind(item: CommSecMarketsSearchItem) {
        viewBinding.run {
            // A header carries only text, so no click handling is set.
            if (item is CommSecMarketsSearchItem.CommSecMarketsSearchHeaderItem) {
                commsecMarketsHeader.text = item.heading
            }
        }
    }
}
