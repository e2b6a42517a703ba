/*
 * Binds the list's subtitle, choosing the normal subtitle string when hasAvailableAccounts is true
 * and the empty-state string otherwise.
 */
package com.fenletra.netbank.ui.accounts.simplebalance.customisation.viewholder

import com.fenletra.accounts.dashboard.ui.ResourceIds
import com.fenletra.netbank.ui.accounts.databinding.SimpleBalanceCustomisationSubtitleTileBinding
import com.fenletra.netbank.ui.accounts.simplebalance.customisation.ViewItem

class SubtitleViewHolder(
    private val binding: SimpleBalanceCustomisationSubtitleTileBinding
): BaseCustomisationViewHolder(binding.root) {
    override fun bind(item: ViewItem) {
        // Any other item type is ignored, leaving the previously bound text in place.
        if (item is ViewItem.SubtitleItem) {
            binding.description.text = if (item.hasAvailableAccounts) {
                itemView.context.getString(ResourceIds.string.simple_balance_customisation_subtitle)
            } else {
                itemView.context.getString(
                    ResourceIds.string.simple_balance_customisation_subtitle_when_empty
                )
            }
        }
    }
}
