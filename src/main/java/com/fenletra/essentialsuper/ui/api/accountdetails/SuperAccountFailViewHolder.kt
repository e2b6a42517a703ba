/*
 * Shows a failure row in the account details list using its layout alone.
 */
package com.fenletra.essentialsuper.ui.api.accountdetails

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.essentialsuper.ui.api.databinding.ViewItemSuperFailBinding

class SuperAccountFailViewHolder(
    viewBinding: ViewItemSuperFailBinding
) : AccountDetailsItemViewHolder(viewBinding.root) {

    /**
     * The item is ignored, so every bind leaves the view unchanged.
     */
    override fun bind(item: AccountDetailListItem) = Unit
}
