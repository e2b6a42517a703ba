package com.fenletra.accounts.management.ui.viewholder

import androidx.viewbinding.ViewBinding
import com.fenletra.accounts.management.business.api.list.AccountManageListItem
import com.fenletra.accounts.management.ui.api.list.AccountManageBaseViewHolder

/**
 * RecyclerView ViewHolder class to manage input data and update UI for Unbound item.
 * This is a placeholder implementation of [AccountManageBaseViewHolder] that binds nothing.
 *
 * @param binding binding for layout file of the UI element
 */
class UnboundViewHolder(binding: ViewBinding) : AccountManageBaseViewHolder(binding.root) {

    /**
     * Nothing is bound, so whatever the layout shows stays as inflated.
     */
    override fun bind(item: AccountManageListItem) {
    }

    /**
     * Position is ignored; the background never changes with the item's place in the list.
     */
    override fun setUIByPosition(
        isAtTop: Boolean,
        isAtBottom: Boolean
    ) {
    }
}
