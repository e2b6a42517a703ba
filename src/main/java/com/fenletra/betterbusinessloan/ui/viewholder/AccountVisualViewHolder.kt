/*
 * Binds the account visual entry of the manage list by passing the item's type to the
 * accountVisual view, and it changes nothing for the item's position in the list.
 */
package com.fenletra.betterbusinessloan.ui.viewholder

import com.fenletra.betterbusinessloan.business.BetterBusinessLoanManageListItem
import com.fenletra.betterbusinessloan.ui.databinding.ViewAccountVisualBinding
import com.fenletra.betterbusinessloan.ui.view.manage.BetterBusinessLoanManageBaseViewHolder

class AccountVisualViewHolder(val viewBinding: ViewAccountVisualBinding) :
    BetterBusinessLoanManageBaseViewHolder(viewBinding.root) {

    override fun bind(item: BetterBusinessLoanManageListItem) {
        if (item is BetterBusinessLoanManageListItem.AccountVisualItem) {
            viewBinding.accountVisual.renderVisual(item.type, false)
        }
    }

    /**
     * Left empty, so this holder looks the same at any position.
     */
    override fun setUIByPosition(isAtTop: Boolean, isAtBottom: Boolean) {

    }
}
