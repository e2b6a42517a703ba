package com.fenletra.accounts.details.ui.list

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.accounts.details.ui.databinding.ViewItemMyPropertyPlaceholderBinding

//This item does not require a viewBinding to be accessed publicly
class MyPropertyPlaceHolderViewHolder(
    viewBinding: ViewItemMyPropertyPlaceholderBinding
) : AccountDetailsItemViewHolder(viewBinding.root) {

    /**
     * This layout has no fields that depend on the item, so binding does nothing.
     */
    override fun bind(item: AccountDetailListItem) = Unit
}
