/*
 * Binds the hero card at the top of the account details list for this loan. bind first resets the
 * card to its loading layout. It then fills in the account info, the formatted balances, a
 * combined accessibility description and the action buttons. Taps on the transfer button are
 * forwarded to the optional Behaviour. The same Behaviour is also handed to the account-number
 * share view.
 */
package com.fenletra.betterbusinessloan.ui.api.accountdetails

import android.content.Context
import android.view.View
import com.fenletra.accounts.details.business.api.model.AccountBasicInfo
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.accounts.details.ui.api.list.BaseAccountHeroBehaviour
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.betterbusinessloan.business.api.list.BetterBusinessLoanItem
import com.fenletra.betterbusinessloan.ui.api.databinding.ViewItemBetterbusinessloanAccountHeroBinding
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.ui.base.R as BaseResources

/**
 * View holder representing the Hero content for Better Loan Management accounts
 */
class BetterBusinessLoanHeroItemViewHolder(
    private val viewBinding: ViewItemBetterbusinessloanAccountHeroBinding,
    private val behaviour: Behaviour?
) : AccountDetailsItemViewHolder(viewBinding.root) {
    /**
     * Callbacks the host supplies. They extend the base hero callbacks used by the account-number
     * share view with a transfer action.
     */
    interface Behaviour : BaseAccountHeroBehaviour {
        fun onClickTransferButton()
    }

    override fun bind(item: AccountDetailListItem) {
        // Any list item that is not a BetterBusinessLoanItem is ignored, and the view keeps
        // whatever it showed before.
        val betterbusinessloanItem = item as? BetterBusinessLoanItem ?: return
        // Puts the card into its loading layout first. The run block below then hides the shimmer
        // and shows the balance and buttons within this same call.
        showUIForLoadingStatus()
        showUIForAccountBasicInfo(betterbusinessloanItem.accountBasicInfo)
        viewBinding.run {
            shimmerLayout.visibility = View.GONE
            val balanceAmount: Double = betterbusinessloanItem.balanceAmount
            val availableAmount: Double = betterbusinessloanItem.availableAmount
            configBalanceLayout(balanceAmount, availableAmount)
            setAccessibilityForBalances(balanceAmount, availableAmount)
            configActionButtons(betterbusinessloanItem.account)
        }
    }

    private fun showUIForLoadingStatus() {
        viewBinding.run {
            shimmerLayout.visibility = View.VISIBLE
            balanceLayout.visibility = View.GONE
            buttonsLayout.visibility = View.GONE
        }
    }

    /**
     * A null info hides the account-number and BSB share view. Otherwise the view is shown and
     * given the info together with the behaviour.
     */
    private fun showUIForAccountBasicInfo(accountBasicInfo: AccountBasicInfo?) {
        accountBasicInfo?.let {
            viewBinding.run {
                accountNumberAndBsbShareView.visibility = View.VISIBLE
                accountNumberAndBsbShareView.setData(it, behaviour)
            }
        } ?: run {
            viewBinding.accountNumberAndBsbShareView.visibility = View.GONE
        }
    }

    /**
     * Both amounts go through Format.formatCurrency. The available title and value are made
     * visible on every bind.
     */
    private fun configBalanceLayout(balanceAmount: Double, availableAmount: Double) {
        viewBinding.run {
            balanceLayout.visibility = View.VISIBLE
            balanceLabel.text = Format.formatCurrency(balanceAmount)
            availableLabel.text = Format.formatCurrency(availableAmount)
            availableTitle.visibility = View.VISIBLE
            availableLabel.visibility = View.VISIBLE
        }
    }

    /**
     * Builds one spoken string for the whole balance layout, so a screen reader reads it as a
     * single element. The order is balance title, spoken balance, available title, spoken
     * available amount, then the shared button-label resource. The amounts use the
     * content-description formatter rather than the on-screen one.
     */
    private fun setAccessibilityForBalances(balanceAmount: Double, availableAmount: Double) {
        val balance: String = Format.formatCurrencyForContentDescription(balanceAmount)
        val available: String = Format.formatCurrencyForContentDescription(availableAmount)
        val context: Context = viewBinding.root.context
        viewBinding.run {
            balanceLayout.contentDescription =
                "${balanceTitle.text} $balance ${availableTitle.text} $available ${
                    context.getString(
                        BaseResources.string.button_label
                    )
                }"
        }
    }

    /**
     * Shows the buttons row and the transfer button. If behaviour is null, the click listener is
     * still set but does nothing. The manage-account layout binds itself from the account summary.
     */
    private fun configActionButtons(account: AccountSummary) {
        viewBinding.run {
            buttonsLayout.visibility = View.VISIBLE
            transferButton.visibility = View.VISIBLE
            transferButton.setOnClickListener {
                behaviour?.onClickTransferButton()
            }
            //Manage account button layout
            manageButtonLayout.bindItem(account)
        }
    }
}
