/*
 * Fills one account row of the repayment selector list from a RepaymentAccount item: the account
 * name, the account number, the available balance and the insufficient-funds warning. bind casts
 * the item and then runs four setters. Each setter writes only its own views, so their order does
 * not change the result. For the number, the balance and the first error line, the visible text
 * and the screen-reader content description are set together, so the two stay in step on every
 * rebind.
 */
package com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewholder

import android.view.View

import com.fenletra.buynowpaylater.ui.R
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemSelectorAccountBinding
import com.fenletra.honeycomb.common.AccessibilityUtils

/**
 *
 * View holder for account in Repayment Selector.
 *
 */
class RepaymentSelectorAccountViewHolder(private val binding: BuyNowPayLaterViewItemSelectorAccountBinding) :
    RepaymentSelectorBaseViewHolder(binding.root) {

    /**
     * Shows availableFunds exactly as given and places the same string inside a formatted content
     * description for screen readers.
     */
    private fun setAccountBalance(model: RepaymentSelectorViewItem.RepaymentAccount) {
        val context = binding.root.context
        binding.repaymentSelectorAccountBalance.apply {
            text = model.availableFunds
            contentDescription = context.getString(
                R.string.buy_now_pay_later_repayment_builder_account_content_description_balance,
                model.availableFunds
            )
        }
    }

    private fun setAccountError(model: RepaymentSelectorViewItem.RepaymentAccount) {
        val context = binding.root.context
        // Both branches set the visibility of all three views because holders are recycled: a row
        // first bound with low funds would keep its warning views visible unless a later bind
        // hides them again.
        if (model.hasSufficientFunds) {
            binding.warningIcon.visibility = View.GONE
            binding.repaymentSelectorAccountError.visibility = View.GONE
            binding.repaymentSelectorAccountErrorSecondary.visibility = View.GONE
        } else {
            binding.warningIcon.visibility = View.VISIBLE

            binding.repaymentSelectorAccountError.apply {
                visibility = View.VISIBLE
                // A null message falls back to the default string resource; the content
                // description below reads the TextView's text property, so it always describes
                // whichever string ended up shown.
                text = model.insufficientFundMessage ?: context.getString(
                    R.string.buy_now_pay_later_repayment_selector_account_nofunds
                )
                contentDescription = context.getString(
                    R.string.buy_now_pay_later_repayment_builder_account_content_description_not_enough_fund,
                    text
                )
            }

            binding.repaymentSelectorAccountErrorSecondary.apply {
                visibility = View.VISIBLE
                text = model.insufficientFundMessageSecondary ?: context.getString(
                    R.string.buy_now_pay_later_repayment_selector_account_nofunds_secondary
                )
            }
        }
    }

    private fun setAccountName(model: RepaymentSelectorViewItem.RepaymentAccount) {
        // The container is made visible on every bind, and nothing in this holder hides it.
        binding.repaymentSelectorAccount.visibility = View.VISIBLE
        binding.repaymentSelectorAccountName.text = model.accountName
    }

    private fun setAccountNumber(model: RepaymentSelectorViewItem.RepaymentAccount) {
        val context = binding.root.context
        // The isAccountNumberMasked flag decides both the description and the shown text below:
        // masked rows use only maskedAccountNumberSuffix in each, and unmasked rows use the full
        // accountNumber.
        val maskContentDescription = if (model.isAccountNumberMasked) {
            context.getString(
                R.string.buy_now_pay_later_repayment_builder_account_content_description_masked,
                AccessibilityUtils.getAccountNumberContentDescription(itemView.context, model.maskedAccountNumberSuffix)
            )
        } else {
            AccessibilityUtils.getBsbAndAccountNumberContentDescription(itemView.context, model.accountNumber)
        }

        binding.repaymentSelectorAccountNumber.apply {
            text = if (model.isAccountNumberMasked) {
                context.getString(
                    R.string.buy_now_pay_later_repayment_builder_account_number_masked,
                    model.maskedAccountNumberSuffix
                )
            } else {
                model.accountNumber
            }
            contentDescription = maskContentDescription
        }
    }

    override fun bind(item: RepaymentSelectorViewItem) {
        // Throws ClassCastException for any other item type; the adapter routes only
        // RepaymentAccount items here, through ITEM_VIEW_TYPE_ACCOUNT.
        val model = item as RepaymentSelectorViewItem.RepaymentAccount
        setAccountName(model)
        setAccountNumber(model)
        setAccountBalance(model)
        setAccountError(model)
    }
}
