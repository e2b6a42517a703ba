/*
 * Binds a reply item's title and message, always adds an alert badge after the title, and runs the
 * item's action when the tile is clicked.
 */
package com.fenletra.helpandsupport.help.ui.viewholder

import com.fenletra.helpandsupport.help.ui.databinding.ViewTileTitleMessageBinding
import com.fenletra.helpandsupport.help.ui.viewitem.HelpItem
import com.fenletra.honeycomb.R

internal class MessageReplyViewHolder(
    private val viewBinding: ViewTileTitleMessageBinding
) : HelpItemViewHolder(viewBinding.root) {

    override fun bind(item: HelpItem) {
        if (item is HelpItem.MessageReplyItem) {
            with(viewBinding) {
                title.setText(item.titleId)
                messageText.setText(item.messageId)
                // The badge is added on every bind, not depending on any item flag.
                title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_badge_alert16, 0)
                // Any other item type leaves the text, badge and listener from the previous bind
                // in place.
                this.root.setOnClickListener { item.action.invoke() }
            }
        }
    }
}
