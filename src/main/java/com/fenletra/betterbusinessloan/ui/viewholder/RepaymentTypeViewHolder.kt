/*
 * Binds a repayment type entry into the shared loan info panel, showing the label and the loan
 * type text. The last row of a group gets the bottom background and padding.
 */
package com.fenletra.betterbusinessloan.ui.viewholder

import androidx.core.content.ContextCompat
import com.fenletra.betterbusinessloan.business.BetterBusinessLoanManageListItem
import com.fenletra.betterbusinessloan.ui.R as AppResources
import com.fenletra.betterbusinessloan.ui.databinding.ViewItemLoanInfoPanelBinding
import com.fenletra.betterbusinessloan.ui.view.manage.BetterBusinessLoanManageBaseViewHolder
import com.fenletra.honeycomb.R

class RepaymentTypeViewHolder(
    private val viewBinding: ViewItemLoanInfoPanelBinding
) : BetterBusinessLoanManageBaseViewHolder(viewBinding.root) {

    override fun bind(item: BetterBusinessLoanManageListItem) {
        if (item is BetterBusinessLoanManageListItem.RepaymentTypeItem) {
            viewBinding.loanInfoLabel.text = item.label
            viewBinding.loanInfoValue.text = item.loanType
            // Clearing the panel's own description leaves accessibility services to read the label
            // and value text views.
            viewBinding.root.contentDescription = null
        }
    }

    override fun setUIByPosition(
        isAtTop: Boolean,
        isAtBottom: Boolean
    ) {
        // Nothing changes for rows above the bottom, and the top flag is not consulted.
        if (isAtBottom) {
            viewBinding.root.background = ContextCompat.getDrawable(
                itemView.context,
                AppResources.drawable.manage_panel_bottom
            )
            viewBinding.root.setPadding(
                0, 0, 0,
                viewBinding.root.resources.getDimensionPixelOffset(
                    R.dimen.spacing3x
                )
            )
        }
    }
}
