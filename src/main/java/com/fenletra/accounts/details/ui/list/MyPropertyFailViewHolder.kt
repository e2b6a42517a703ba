package com.fenletra.accounts.details.ui.list

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.accounts.details.ui.databinding.ViewItemMyPropertyFailBinding

//This item does not require a viewBinding to be accessed publicly
class MyPropertyFailViewHolder(
    viewBinding: ViewItemMyPropertyFailBinding
) : AccountDetailsItemViewHolder(viewBinding.root) {

    /**
     * The failure layout shows fixed content, so bind has nothing to set for any item.
     */
    override fun bind(item: AccountDetailListItem) = Unit
}
