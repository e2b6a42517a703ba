package com.fenletra.accounts.management.ui.viewholder

import com.fenletra.accounts.management.business.api.list.AccountManageListItem
import com.fenletra.accounts.management.ui.api.list.AccountManageBaseViewHolder
import com.fenletra.accounts.management.ui.databinding.ViewItemSectionTitlePlaceholderBinding

/**
 * RecyclerView ViewHolder class to manage input data and update UI for section title item
 *
 * @param viewBinding binding for layout file of the UI element
 */
class SectionTitlePlaceholderItemViewHolder(
    viewBinding: ViewItemSectionTitlePlaceholderBinding
) : AccountManageBaseViewHolder(viewBinding.root) {

    /**
     * The title placeholder has no per-item content, so binding leaves the inflated layout
     * unchanged.
     */
    override fun bind(item: AccountManageListItem) {
    }

    /**
     * Position within a group does not change how the title placeholder is drawn.
     */
    override fun setUIByPosition(isAtTop: Boolean, isAtBottom: Boolean) {
    }
}
