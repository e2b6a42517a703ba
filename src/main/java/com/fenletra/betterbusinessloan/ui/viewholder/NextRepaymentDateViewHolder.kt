/*
 * Binds a next repayment date entry into the shared loan info panel. It shows the label and the
 * date string as given and gives the panel one combined spoken description. The last row of a
 * group gets the bottom background and padding.
 */
package com.fenletra.betterbusinessloan.ui.viewholder

import androidx.core.content.ContextCompat
import com.fenletra.betterbusinessloan.business.BetterBusinessLoanManageListItem
import com.fenletra.betterbusinessloan.ui.R as AppResources
import com.fenletra.betterbusinessloan.ui.databinding.ViewItemLoanInfoPanelBinding
import com.fenletra.betterbusinessloan.ui.view.manage.BetterBusinessLoanManageBaseViewHolder
import com.fenletra.honeycomb.R

class NextRepaymentDateViewHolder(
    private val viewBinding: ViewItemLoanInfoPanelBinding
) : BetterBusinessLoanManageBaseViewHolder(viewBinding.root) {

    override fun bind(item: BetterBusinessLoanManageListItem) {
        if (item is BetterBusinessLoanManageListItem.NextRepaymentDateItem) {
            viewBinding.loanInfoLabel.text = item.label
            viewBinding.loanInfoValue.text = item.nextRepaymentDate
            // The description is the label text followed directly by the date, with nothing
            // inserted between them.
            viewBinding.root.contentDescription =
                "${viewBinding.loanInfoLabel.text}${item.nextRepaymentDate}"
        }
    }

    override fun setUIByPosition(
        isAtTop: Boolean,
        isAtBottom: Boolean
    ) {
        // Rows that are not at the bottom keep their current background and padding.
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
