/*
 * Binds a minimum required amount entry into the shared loan info panel. It shows the label and a
 * formatted amount with its frequency, and builds a spoken description from the raw amount. As the
 * last row of a group it switches to the bottom background and adds bottom padding.
 */
package com.fenletra.betterbusinessloan.ui.viewholder

import androidx.core.content.ContextCompat
import com.fenletra.betterbusinessloan.business.BetterBusinessLoanManageListItem
import com.fenletra.betterbusinessloan.ui.R as AppResources
import com.fenletra.betterbusinessloan.ui.databinding.ViewItemLoanInfoPanelBinding
import com.fenletra.betterbusinessloan.ui.util.formatAmountAddCurrencyPrefix
import com.fenletra.betterbusinessloan.ui.view.manage.BetterBusinessLoanManageBaseViewHolder
import com.fenletra.honeycomb.R
import com.fenletra.netbank.business.Format

class MinimumRequiredViewHolder(
    private val viewBinding: ViewItemLoanInfoPanelBinding
) : BetterBusinessLoanManageBaseViewHolder(viewBinding.root) {

    override fun bind(item: BetterBusinessLoanManageListItem) {
        if (item is BetterBusinessLoanManageListItem.MinimumRequiredItem) {
            val context = viewBinding.root.context
            viewBinding.loanInfoLabel.text = item.label
            // A null display value is passed to the format string as an empty text.
            viewBinding.loanInfoValue.text = context.getString(
                AppResources.string.manage_loan_amount,
                item
                    .minimumRequiredAmountDisplayValue
                    ?.formatAmountAddCurrencyPrefix() ?: "",
                item
                    .minimumRequiredAmountFrequency
            )

            // The spoken text joins three parts with single spaces: the label already on screen,
            // the unformatted minimumRequiredAmount formatted by Format for speech, and the
            // frequency phrase from repayment_amount_accessibility. The display value shown on
            // screen is not used here.
            viewBinding.root.contentDescription =
                "${
                viewBinding.loanInfoLabel.text
                } ${
                item
                    .minimumRequiredAmount
                    ?.let { Format.formatCurrencyForContentDescription(it) }
                } ${
                context.getString(
                    AppResources.string.repayment_amount_accessibility,
                    item.minimumRequiredAmountFrequency
                )
                }"
        }
    }

    override fun setUIByPosition(
        isAtTop: Boolean,
        isAtBottom: Boolean
    ) {
        // Only the bottom flag has an effect. The bottom padding is set to spacing3x and the other
        // three sides are set to zero.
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
