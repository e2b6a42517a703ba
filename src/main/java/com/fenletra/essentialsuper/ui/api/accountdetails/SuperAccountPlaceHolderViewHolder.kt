/*
 * Shows a placeholder row in the account-details list. bind ignores its item, so the row displays
 * only what its layout defines.
 */
package com.fenletra.essentialsuper.ui.api.accountdetails

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.essentialsuper.ui.api.databinding.ViewItemSuperPlaceholderBinding

class SuperAccountPlaceHolderViewHolder(
    viewBinding: ViewItemSuperPlaceholderBinding
) : AccountDetailsItemViewHolder(viewBinding.root) {
    override fun bind(item: AccountDetailListItem) = Unit
}
