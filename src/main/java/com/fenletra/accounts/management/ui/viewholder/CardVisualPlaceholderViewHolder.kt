/*
 * Holds a placeholder row in the card visual slot that shows only its inflated layout, whatever
 * item or list position it receives.
 */
package com.fenletra.accounts.management.ui.viewholder

import com.fenletra.accounts.management.business.api.list.AccountManageListItem
import com.fenletra.accounts.management.ui.api.list.AccountManageBaseViewHolder
import com.fenletra.accounts.management.ui.databinding.ViewCardPlaceholderBinding

class CardVisualPlaceholderViewHolder(viewBinding: ViewCardPlaceholderBinding) :
    AccountManageBaseViewHolder(viewBinding.root) {

    override fun bind(item: AccountManageListItem) {
        // Do nothing.
    }

    override fun setUIByPosition(
        isAtTop: Boolean,
        isAtBottom: Boolean
    ) {
        // Appearance does not depend on the position in the list
    }
}
