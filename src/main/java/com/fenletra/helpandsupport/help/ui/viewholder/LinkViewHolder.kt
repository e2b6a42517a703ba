/*
 * Binds a link item's title and click action to a single text view.
 */
package com.fenletra.helpandsupport.help.ui.viewholder

import com.fenletra.helpandsupport.help.ui.databinding.ViewTileLinkBinding
import com.fenletra.helpandsupport.help.ui.viewitem.HelpItem

internal class LinkViewHolder(private val viewBinding: ViewTileLinkBinding) :
    HelpItemViewHolder(viewBinding.root) {

    override fun bind(item: HelpItem) {
        // Other item types leave the view unchanged.
        val linkViewItem = item as? HelpItem.LinkViewItem
        linkViewItem?.let {
            viewBinding.textLink.setText(linkViewItem.title)
            viewBinding.textLink.setOnClickListener { linkViewItem.action.invoke() }
        }
    }
}
