/*
 * Holds a placeholder activity row. `bind` leaves the inflated view untouched for every item, so
 * rebinding never changes what it shows.
 */
package com.fenletra.accounts.details.ui.list

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.accounts.details.ui.databinding.ViewItemPlaceholderActivityBinding

internal class ActivityPlaceholderItemHolder(
    viewBinding: ViewItemPlaceholderActivityBinding
) : AccountDetailsItemViewHolder(viewBinding.root) {

    override fun bind(item: AccountDetailListItem) {
        // Do nothing
    }
}
