/*
 * Binds the log-off tile. When given the log-off item, a button click runs that item's action. Any
 * other item leaves the button's listener as it was.
 */
package com.fenletra.profile.ui.legacy.viewholder

import com.fenletra.profile.ui.databinding.ViewTileLogOffBinding
import com.fenletra.profile.ui.legacy.viewitem.ProfileItem

class LogOffViewHolder(private val viewBinding: ViewTileLogOffBinding): ProfileItemViewHolder(viewBinding.root) {

    override fun bind(item: ProfileItem) {
        if (item is ProfileItem.LogOffViewItem) {
            viewBinding.logOffButton.setOnClickListener {
                item.logOffAction()
            }
        }
    }
}
