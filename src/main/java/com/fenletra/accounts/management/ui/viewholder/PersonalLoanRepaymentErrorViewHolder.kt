/*
 * Holds the personal loan repayment error row. Its content comes entirely from its layout, so only
 * the background changes with list position, and bind does nothing.
 */
package com.fenletra.accounts.management.ui.viewholder

import androidx.core.content.ContextCompat
import com.fenletra.accounts.management.business.api.list.AccountManageListItem
import com.fenletra.accounts.management.ui.R
import com.fenletra.accounts.management.ui.api.list.AccountManageBaseViewHolder
import com.fenletra.accounts.management.ui.databinding.ViewItemPersonalLoanErrorBinding

class PersonalLoanRepaymentErrorViewHolder(
    viewBinding: ViewItemPersonalLoanErrorBinding
) : AccountManageBaseViewHolder(viewBinding.root) {

    /**
     * Captured at construction, before any position change, so that the bottom row can get back
     * the layout's own background after a recycled holder was given the panel drawable.
     */
    private val layoutBackground = viewBinding.root.background

    override fun setUIByPosition(isAtTop: Boolean, isAtBottom: Boolean) {
        // Rows above the bottom get the manage_panel drawable, and the bottom row keeps the layout
        // background.
        if (!isAtBottom) {
            this.itemView.background =
                ContextCompat.getDrawable(this.itemView.context, R.drawable.manage_panel)
        } else {
            this.itemView.background = layoutBackground
        }
    }

    override fun bind(item: AccountManageListItem) {
        // No op
    }
}
