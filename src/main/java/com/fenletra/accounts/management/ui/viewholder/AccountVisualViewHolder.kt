/*
 * Renders the visual for an AccountVisualItem's type as a list row whose look never depends on its
 * position.
 */
package com.fenletra.accounts.management.ui.viewholder

import com.fenletra.accounts.management.business.AccountVisualItem
import com.fenletra.accounts.management.business.api.list.AccountManageListItem
import com.fenletra.accounts.management.ui.api.list.AccountManageBaseViewHolder
import com.fenletra.accounts.management.ui.databinding.ViewAccountVisualBinding

class AccountVisualViewHolder(val viewBinding: ViewAccountVisualBinding) :
    AccountManageBaseViewHolder(viewBinding.root) {
    override fun bind(item: AccountManageListItem) {

        if (item is AccountVisualItem) {
            // Animation is switched off, so the visual appears in its final state on every bind,
            // including when the row is recycled.
            viewBinding.accountVisual.renderVisual(
                type = item.type,
                playAnimation = false
            )
        }
    }

    override fun setUIByPosition(isAtTop: Boolean, isAtBottom: Boolean) {
        // Appearance does not depend on the position in the list
    }
}
