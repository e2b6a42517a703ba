/*
 * Binds the account hero card. It writes the formatted balance and available amounts. It then sets
 * the pending area to one of three states: failed to load, amount present, or amount absent. Last,
 * it builds a spoken description from the same values.
 */
package com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder

import android.view.View
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel
import com.fenletra.buynowpaylater.ui.R
import com.fenletra.buynowpaylater.ui.accountdetails.list.BaseAccountDetailsViewHolder
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemAccountHeroBinding
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.extensions.show

internal class HeroItemItemHolder(private val viewBinding: BuyNowPayLaterViewItemAccountHeroBinding) :
    BaseAccountDetailsViewHolder<BaseAccountDetailsModel.AccountHeroItem>(viewBinding.root) {
    override fun bind(model: BaseAccountDetailsModel.AccountHeroItem) {
        viewBinding.balanceLabel.text = Format.formatCurrency(model.balanceAmount)
        viewBinding.availableLabel.text = Format.formatCurrency(model.availableAmount)

        // Failed state hides both the placeholder and the amount, and keeps only the title, which
        // shows the unavailable text.
        if (model.transactionsFailedToLoad) {
            viewBinding.pendingPlaceholder.visibility = View.GONE
            viewBinding.pendingLabel.visibility = View.GONE
            // The title is shown again here because a recycled holder may have made it invisible
            // in the null-amount branch.
            viewBinding.pendingTitle.show()
            viewBinding.pendingTitle.text =
                itemView.context.getString(R.string.buy_now_pay_later_pending_unavailable)
        } else {
            viewBinding.pendingTitle.text =
                itemView.context.getString(R.string.buy_now_pay_later_pending_title)
            // A non-null pending amount is converted to Double before formatting. A null amount
            // falls through to the run block.
            model.pendingAmount?.toDouble()?.let { pendingAmount ->
                viewBinding.pendingPlaceholder.visibility = View.INVISIBLE
                viewBinding.pendingLabel.visibility = View.VISIBLE
                viewBinding.pendingTitle.visibility = View.VISIBLE
                viewBinding.pendingLabel.text = Format.formatCurrency(pendingAmount)
            } ?: run {
                viewBinding.pendingPlaceholder.visibility = View.VISIBLE
                viewBinding.pendingLabel.visibility = View.INVISIBLE
                viewBinding.pendingTitle.visibility = View.INVISIBLE
            }
        }

        // The pending slot depends only on pendingAmount and ignores transactionsFailedToLoad.
        // When the amount is null, the slot gets an empty string.
        viewBinding.accountHeroLayout.contentDescription = itemView.context.getString(
            com.fenletra.accounts.details.ui.api.R.string.ui_shared_accountdetails_accessibility_account_hero,
            Format.formatCurrencyForContentDescription(model.balanceAmount),
            Format.formatCurrencyForContentDescription(model.availableAmount),
            model.pendingAmount?.toDouble()?.let { Format.formatCurrencyForContentDescription(it) } ?: ""
        )
    }
}
