/*
 * An offset accounts placeholder row whose layout is shown unchanged for any item.
 */
package com.fenletra.accounts.details.ui.list

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.accounts.details.ui.databinding.ViewItemOffsetAccountsPlaceholderBinding

class OffsetAccountsPlaceHolderViewHolder(
    viewBinding: ViewItemOffsetAccountsPlaceholderBinding
) : AccountDetailsItemViewHolder(viewBinding.root) {
    /**
     * Nothing is bound, so the item's type and contents are ignored.
     */
    override fun bind(item: AccountDetailListItem) = Unit
}
