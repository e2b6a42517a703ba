/*
 * Binds a tile that shows a title, a message and an optional icon from resource ids, and runs the
 * item's action when the tile is tapped.
 */
package com.fenletra.helpandsupport.help.ui.viewholder

import com.fenletra.helpandsupport.help.ui.databinding.ViewTileTitleMessageBinding
import com.fenletra.helpandsupport.help.ui.viewitem.HelpItem
import com.fenletra.netbank.extensions.show

internal class TitleMessageViewHolder(
    private val viewBinding: ViewTileTitleMessageBinding
) : HelpItemViewHolder(viewBinding.root) {

    override fun bind(item: HelpItem) {
        if (item is HelpItem.TitleMessageItem) {
            viewBinding.title.setText(item.titleId)
            viewBinding.messageText.setText(item.messageId)
            item.iconId?.let {
                viewBinding.icon.setImageResource(it)
            }
            // show receives whether an icon id is present on every bind, so the icon state is
            // updated even for items that have no icon.
            viewBinding.icon.show(item.iconId != null)
            viewBinding.root.setOnClickListener {
                item.action.invoke()
            }
        }
    }
}
