/*
 * Shared binding for message tiles. Subclasses call bindMessageContent with their own binding to
 * fill the title, message, badge and icon from a message content item.
 */
package com.fenletra.helpandsupport.help.ui.viewholder

import android.view.View
import com.fenletra.helpandsupport.help.ui.databinding.ViewTileMessageCustomContentBinding
import com.fenletra.helpandsupport.help.ui.viewitem.HelpItem
import com.fenletra.netbank.extensions.show

internal abstract class BaseMessageCustomContentViewHolder(val view: View) : HelpItemViewHolder(view) {
    fun bindMessageContent(item: HelpItem, viewBinding: ViewTileMessageCustomContentBinding) {
        // Any other HelpItem type leaves the views untouched.
        if (item is HelpItem.MessageContentViewItem) {
            viewBinding.title.setText(item.titleResourceId)
            item.messageResourceId?.let { viewBinding.messageText.setText(it) }

            // The badge and the icon are only ever shown here, and each optional resource id that
            // is null is skipped.
            if (item.isBadgeEnabled) {
                viewBinding.badgeIcon.show()

                item.accessibilityResourcesId?.let {
                    viewBinding.badgeIcon.contentDescription = view.context.getString(it)
                }
            }

            item.iconResourceId?.let {
                viewBinding.tileIcon.show()
                viewBinding.tileIcon.setImageResource(it)
            }
        }
    }
}
