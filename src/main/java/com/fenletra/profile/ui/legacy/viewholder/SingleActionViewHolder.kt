/*
 * Binds a tile with a title, a message and a click that runs the item's own action. Any other item
 * type leaves the tile unchanged.
 */
package com.fenletra.profile.ui.legacy.viewholder

import com.fenletra.profile.ui.databinding.ViewTileSingleActionBinding
import com.fenletra.profile.ui.legacy.viewitem.ProfileItem

internal class SingleActionViewHolder(
    private val viewBinding: ViewTileSingleActionBinding
) : ProfileItemViewHolder(viewBinding.root) {

    override fun bind(item: ProfileItem) {
        if (item is ProfileItem.SingleActionViewItem) {
            // Set again on each bind, so a recycled tile runs the current item's action.
            viewBinding.root.setOnClickListener { item.action() }
            viewBinding.title.setText(item.title)
            viewBinding.messageText.setText(item.message)
        }
    }
}
