/*
 * Fills a footer row from a DetailsItem.FooterItem. Its title and body go through
 * YelloUtils.updateField, and its primary and secondary links are attached to separate views with
 * the shared openLink callback.
 */
package com.fenletra.yello.ui.view.viewholder

import com.fenletra.yello.ui.YelloUtils
import com.fenletra.yello.ui.databinding.ViewTileYelloFooterBinding
import com.fenletra.yello.ui.extensions.addLink
import com.fenletra.yello.ui.view.model.DetailsItem

internal class DetailsFooterViewHolder(
    private val viewBinding: ViewTileYelloFooterBinding,
    private val openLink: (String, String, String) -> Unit
) : LoyaltyHubDetailsViewHolder(viewBinding.root) {
    override fun bind(item: DetailsItem) {
        // Items of any other DetailsItem type leave the views untouched.
        if (item is DetailsItem.FooterItem) {
            with(viewBinding) {
                YelloUtils.updateField(item.footerTitle, loyaltyFooterHeadingText)
                YelloUtils.updateField(item.footerBody, loyaltyFooterBodyText)
                item.footerPrimaryLink.addLink(loyaltyFooterActionButton, openLink)
                item.footerSecondaryLink.addLink(loyaltyFooterActionLink, openLink)
            }
        }
    }
}
