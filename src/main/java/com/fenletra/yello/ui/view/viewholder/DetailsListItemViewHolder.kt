/*
 * Fills a list row from a DetailsItem.ListItem. Four text fields go through
 * YelloUtils.updateField, the icon is set from the dark or light URL, and a tap on the whole row
 * opens the item's link.
 */
package com.fenletra.yello.ui.view.viewholder

import com.fenletra.yello.ui.YelloUtils
import com.fenletra.yello.ui.databinding.ViewTileYelloListItemBinding
import com.fenletra.yello.ui.extensions.isDarkMode
import com.fenletra.yello.ui.extensions.setIconOrHide
import com.fenletra.yello.ui.view.model.DetailsItem

internal class DetailsListItemViewHolder(
    private val viewBinding: ViewTileYelloListItemBinding,
    private val openLink: (String, String, String) -> Unit
) : LoyaltyHubDetailsViewHolder(viewBinding.root) {
    override fun bind(item: DetailsItem) {
        if (item is DetailsItem.ListItem) {
            with(viewBinding) {
                YelloUtils.updateField(item.listTitle, listItemTitleText)
                YelloUtils.updateField(item.listBody, listItemBodyText)
                YelloUtils.updateField(item.listLabel, listItemLabelText)
                YelloUtils.updateField(item.listTag, listItemTag)
                // When isDarkMode() is true, listIconDarkUrl is passed to setIconOrHide; otherwise
                // listIconUrl is passed.
                listItemIcon.setIconOrHide(if (isDarkMode()) item.listIconDarkUrl else item.listIconUrl)
                // A new listener replaces the one from any earlier bind. When listLink is null the
                // tap does nothing; otherwise openLink gets url, interaction and tag, in that
                // order.
                root.setOnClickListener {
                    item.listLink?.let { openLink(it.url, it.interaction, it.tag) }
                }
            }
        }
    }
}
