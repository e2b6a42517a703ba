/*
 * Binds a repayment amount entry into the shared loan info panel. It shows the label and a
 * currency-prefixed amount with its frequency, and builds a spoken description from the raw
 * amount. As the last row of a group it takes the bottom background and padding.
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

class RepaymentAmountViewHolder(
    private val viewBinding: ViewItemLoanInfoPanelBinding
) : BetterBusinessLoanManageBaseViewHolder(viewBinding.root) {

    override fun bind(item: BetterBusinessLoanManageListItem) {
        if (item is BetterBusinessLoanManageListItem.RepaymentAmountItem) {
            val context = viewBinding.root.context
            viewBinding.loanInfoLabel.text = item.label
            // manage_loan_amount takes two arguments: the formatted display amount, or empty text
            // when repaymentAmountDisplayValue is null, and the repayment frequency.
            viewBinding.loanInfoValue.text = context.getString(
                AppResources.string.manage_loan_amount,
                item
                    .repaymentAmountDisplayValue
                    ?.formatAmountAddCurrencyPrefix() ?: "",
                item.repaymentAmountFrequency
            )

            // The spoken and shown amounts come from different fields: repaymentAmount feeds
            // Format's speech formatting, while the display value feeds the screen. The three
            // parts are joined with single spaces.
            viewBinding.root.contentDescription =
                "${
                viewBinding.loanInfoLabel.text
                } ${
                item.repaymentAmount?.let { Format.formatCurrencyForContentDescription(it) }
                } ${
                context.getString(
                    AppResources.string.repayment_amount_accessibility,
                    item.repaymentAmountFrequency
                )
                }"
        }
    }

    override fun setUIByPosition(
        isAtTop: Boolean,
        isAtBottom: Boolean
    ) {
        // Only the bottom flag matters here; padding is zero on every side but the bottom.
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
