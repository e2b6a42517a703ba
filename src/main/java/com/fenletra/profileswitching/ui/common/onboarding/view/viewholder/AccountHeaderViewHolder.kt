/*
 * Sets the single header text in the account-selection list: an entity accounts header item gets a
 * title formatted with that entity's name, and every other item gets a fixed business accounts
 * title.
 */
package com.fenletra.profileswitching.ui.common.onboarding.view.viewholder

import com.fenletra.profileswitching.ui.ResourceIds
import com.fenletra.profileswitching.ui.common.onboarding.viewmodel.selectaccounts.SelectAccountsItem
import com.fenletra.profileswitching.ui.databinding.ItemAccountHeaderBinding

class AccountHeaderViewHolder(
    private val viewBinding: ItemAccountHeaderBinding
) : SelectAccountsViewHolder(viewBinding.root) {
    override fun bind(item: SelectAccountsItem) {
        viewBinding.accountHeader.text = if (item is SelectAccountsItem.EntityAccountsHeaderItem) {
            itemView.context.getString(
                ResourceIds.string.selected_entity_accounts_title,
                item.entityName
            )
        } else {
            // Any item that is not an EntityAccountsHeaderItem ends up here, whatever its type.
            itemView.context.getString(ResourceIds.string.more_business_accounts_title)
        }
    }
}
