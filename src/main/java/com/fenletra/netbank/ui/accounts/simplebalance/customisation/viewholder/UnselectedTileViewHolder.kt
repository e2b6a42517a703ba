/*
 * Binds an account row that is not yet selected, showing its name and amount text. Its action
 * button sends a ClickUnselectedTile intention through the adapter's callback, then announces the
 * add feedback string with the account name for screen readers.
 */
package com.fenletra.netbank.ui.accounts.simplebalance.customisation.viewholder

import com.fenletra.accounts.dashboard.ui.ResourceIds
import com.fenletra.netbank.ui.accounts.databinding.SimpleBalanceCustomisationUnselectedTileBinding
import com.fenletra.netbank.ui.accounts.simplebalance.customisation.CustomisationIntention
import com.fenletra.netbank.ui.accounts.simplebalance.customisation.SimpleBalanceCustomisationAdapter
import com.fenletra.netbank.ui.accounts.simplebalance.customisation.ViewItem
import com.fenletra.netbank.widget.setOnSingleClickListener

class UnselectedTileViewHolder(
    private val binding: SimpleBalanceCustomisationUnselectedTileBinding,
    private val callback: SimpleBalanceCustomisationAdapter.ListBehaviourCallback
): BaseCustomisationViewHolder(binding.root) {
    override fun bind(item: ViewItem) {
        if (item is ViewItem.AccountItem) {
            binding.title.text = item.account.name
            binding.description.text = item.amountText
            // Name and amount are joined into one description so screen readers read the row as a
            // single unit.
            binding.accountInfoLayout.contentDescription = "${item.account.name} ${item.amountText}"
            binding.actionButton.setOnSingleClickListener {
                callback.onIntention(CustomisationIntention.ListBehaviour.ClickUnselectedTile(item))
                // Accessibility feedback
                binding.actionButton.announceForAccessibility(
                    itemView.context.getString(
                        ResourceIds.string.simple_balance_add_feedback, item.account.name
                    )
                )
            }
            // The button's description includes the account name, so each add button can be told
            // apart when read aloud.
            binding.actionButton.contentDescription = itemView.context.getString(
                ResourceIds.string.simple_balance_add_button_accessibility,
                item.account.name
            )
        }
    }
}
