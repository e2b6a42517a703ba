/*
 * Shows an AccountInfoItem in the basic account info view as one row of the account management
 * list.
 */
package com.fenletra.accounts.management.ui.viewholder

import androidx.core.content.ContextCompat

import com.fenletra.accounts.management.business.AccountInfoItem
import com.fenletra.accounts.management.business.api.list.AccountManageListItem
import com.fenletra.accounts.management.ui.R
import com.fenletra.accounts.management.ui.api.list.AccountManageBaseViewHolder
import com.fenletra.accounts.management.ui.databinding.ViewItemAccountInfoBinding

class AccountInfoViewHolder(viewBinding: ViewItemAccountInfoBinding) :
    AccountManageBaseViewHolder(viewBinding.root) {

    private val basicAccountInfoView = viewBinding.basicAccountInfoView

    override fun bind(item: AccountManageListItem) {
        // Items of any other type are ignored, so the view keeps whatever it showed before.
        if (item is AccountInfoItem) {
            basicAccountInfoView.setData(item)
        }
    }

    override fun setUIByPosition(isAtTop: Boolean, isAtBottom: Boolean) {
        // The top-panel background is applied only when this row is not the last one; a last row
        // is left with the background it already has, and isAtTop plays no part.
        if (!isAtBottom) {
            basicAccountInfoView.rootView.background =
                ContextCompat.getDrawable(basicAccountInfoView.context, R.drawable.manage_panel_top)
        }
    }
}
