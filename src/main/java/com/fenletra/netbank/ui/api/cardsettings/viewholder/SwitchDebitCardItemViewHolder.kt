/*
 * Binds a switch-debit-card tile in the account management list: when the item is a
 * SwitchDebitCardItem, a tap anywhere on the row passes it to the shared behaviour's
 * onClickSettingPanel.
 */
package com.fenletra.netbank.ui.api.cardsettings.viewholder

import com.fenletra.accounts.management.business.api.list.AccountManageListItem
import com.fenletra.accounts.management.business.api.list.SettingItem
import com.fenletra.accounts.management.ui.api.list.AccountManageBaseBehaviour
import com.fenletra.accounts.management.ui.api.list.AccountManageBaseViewHolder
import com.fenletra.cards.cardsettings.businessapi.list.SwitchDebitCardItem
import com.fenletra.netbank.cardsettings.ui.api.databinding.ViewItemSwitchDebitCardTileBinding

class SwitchDebitCardItemViewHolder(
    viewBinding: ViewItemSwitchDebitCardTileBinding,
    val behaviour: AccountManageBaseBehaviour
) : AccountManageBaseViewHolder(viewBinding.root) {

    override fun bind(item: AccountManageListItem) {
        (item as? SwitchDebitCardItem)?.let {
            itemView.setOnClickListener {
                behaviour.onClickSettingPanel(item as SettingItem)
            }
        }
    }

    /**
     * The tile's appearance does not depend on its position in the list.
     */
    override fun setUIByPosition(isAtTop: Boolean, isAtBottom: Boolean) {
    }
}
