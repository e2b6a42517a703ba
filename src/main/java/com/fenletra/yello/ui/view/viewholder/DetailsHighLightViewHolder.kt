/*
 * Fills a highlight row from a DetailsItem.HighLightItem. Its text and title go through
 * YelloUtils.updateField, and its single link is attached to the action link view with openLink.
 * Other item types are ignored.
 */
package com.fenletra.yello.ui.view.viewholder

import com.fenletra.yello.ui.YelloUtils
import com.fenletra.yello.ui.databinding.ViewTileYelloHighlightBinding
import com.fenletra.yello.ui.extensions.addLink
import com.fenletra.yello.ui.view.model.DetailsItem

internal class DetailsHighLightViewHolder(
    private val viewBinding: ViewTileYelloHighlightBinding,
    private val openLink: (String, String, String) -> Unit
) : LoyaltyHubDetailsViewHolder(viewBinding.root) {
    override fun bind(item: DetailsItem) {
        if (item is DetailsItem.HighLightItem) {
            with(viewBinding) {
                YelloUtils.updateField(item.highlightText, loyaltyHighlightText)
                YelloUtils.updateField(item.highlightTitle, loyaltyHighlightHeader)
                item.highlightLink.addLink(loyaltyHighlightActionLink, openLink)
            }
        }
    }
}
