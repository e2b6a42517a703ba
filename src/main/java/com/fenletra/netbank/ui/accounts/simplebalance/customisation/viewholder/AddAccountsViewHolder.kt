package com.fenletra.netbank.ui.accounts.simplebalance.customisation.viewholder

import com.fenletra.netbank.ui.accounts.databinding.SimpleBalanceCustomisationAddAccountsTileBinding
import com.fenletra.netbank.ui.accounts.simplebalance.customisation.ViewItem

/**
 * View holder for displaying the add accounts tile.
 */
class AddAccountsViewHolder(
    binding: SimpleBalanceCustomisationAddAccountsTileBinding
): BaseCustomisationViewHolder(binding.root) {
    /**
     * The item is never read, so any ViewItem subtype is accepted here.
     */
    override fun bind(item: ViewItem) {
        // No data needs to be bound to this tile.
    }
}
