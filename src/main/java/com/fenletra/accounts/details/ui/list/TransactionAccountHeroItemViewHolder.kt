/*
 * Fills the hero card of a transaction account's details row: balance, available and pending
 * amounts, the transfer, pay and manage buttons, the account number share view and a
 * balance-unavailable error tile. bind runs a fixed sequence: it swaps amount labels and loading
 * placeholders by sync status, writes amounts only when not syncing, wires the buttons, then
 * chooses between the balance layout and the error tile, which also sets the accessibility
 * description. Taps go to the optional Behaviour, so with a null Behaviour the buttons do nothing.
 * Because the holder is reused across binds, the steps that set visibility cover both outcomes of
 * their conditions.
 */
package com.fenletra.accounts.details.ui.list

import android.content.Context
import android.view.View
import com.appdynamics.eumagent.runtime.c
import com.fenletra.accounts.details.business.api.model.AccountBasicInfo
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.R
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.accounts.details.ui.api.list.BaseAccountHeroBehaviour
import com.fenletra.accounts.details.ui.api.tools.CurrencyHelper
import com.fenletra.accounts.details.ui.databinding.ViewItemTransactionAccountHeroBinding
import com.fenletra.netbank.business.Format

class TransactionAccountHeroItemViewHolder(
    private val viewBinding: ViewItemTransactionAccountHeroBinding,
    private val behaviour: Behaviour?
) : AccountDetailsItemViewHolder(viewBinding.root) {

    /**
     * Read once from the layout at construction, before any bind, so the original pending title
     * can be restored after a failed-transactions bind replaced it with the pending_unavailable
     * string.
     */
    private val pendingTitleText: CharSequence = viewBinding.pendingTitleOfTransactionAccount.text

    /**
     * Builds one content description for balanceLayout from three formatted amounts, where a null
     * amount becomes an empty string. It is only called once available and balance are non-null,
     * so in practice only the pending slot can be empty, e.g. a null pendingAmount still yields
     * the sentence with an empty third argument.
     */
    private fun setAccessibilityForBalances(item: AccountDetailListItem.AccountHero.TransItem) {
        item.availableAmount?.let {
            Format.formatCurrencyForContentDescription(it.toDouble())
        }.orEmpty().also { availableAmount ->
            item.balanceAmount?.let {
                Format.formatCurrencyForContentDescription(it.toDouble())
            }.orEmpty().also { balanceAmount ->
                item.pendingAmount?.let {
                    Format.formatCurrencyForContentDescription(it.toDouble())
                }.orEmpty().also { pendingAmount ->
                    viewBinding.balanceLayout.contentDescription = itemView.context.getString(
                        R.string.accessibility_transaction_hero,
                        availableAmount, balanceAmount, pendingAmount
                    )
                }
            }
        }
    }

    /**
     * The pay button shows only when isPayEnabled; onClickPayButton receives the row's own
     * itemView context.
     */
    private fun setPayButton(isPayEnabled: Boolean) {
        if (isPayEnabled) {
            c.C(viewBinding.payButton) {
                behaviour?.onClickPayButton(itemView.context)
            }
            viewBinding.payButton.visibility = View.VISIBLE
        } else {
            viewBinding.payButton.visibility = View.GONE
        }
    }

    /**
     * Pending has three outcomes: a failed transactions load hides both pending views and swaps
     * the title even when pendingAmount is set; a known pending amount shows the label; a null one
     * shows the placeholder. INVISIBLE rather than GONE keeps the space reserved, so the card does
     * not change height.
     */
    private fun setUIForAmounts(item: AccountDetailListItem.AccountHero.TransItem) {
        item.balanceAmount?.let {
            viewBinding.balanceLabelOfTransactionAccount.text =
                CurrencyHelper.getTextForAmount(it.toDouble(), item.currency)
        }

        item.availableAmount?.let {
            viewBinding.availableLabelOfTransactionAccount.text =
                CurrencyHelper.getTextForAmount(it.toDouble(), item.currency)
        }

        if (item.isTransactionsFailedToLoad) {
            viewBinding.pendingPlaceholderOfTransactionAccount.visibility = View.INVISIBLE
            viewBinding.pendingLabelOfTransactionAccount.visibility = View.INVISIBLE
            viewBinding.pendingTitleOfTransactionAccount.text =
                itemView.context.getString(R.string.pending_unavailable)

        } else {
            viewBinding.pendingTitleOfTransactionAccount.text = pendingTitleText
            item.pendingAmount?.let {
                viewBinding.pendingPlaceholderOfTransactionAccount.visibility = View.INVISIBLE
                viewBinding.pendingLabelOfTransactionAccount.visibility = View.VISIBLE
                viewBinding.pendingLabelOfTransactionAccount.text =
                    CurrencyHelper.getTextForAmount(it.toDouble(), item.currency)
            } ?: run {
                viewBinding.pendingPlaceholderOfTransactionAccount.visibility = View.VISIBLE
                viewBinding.pendingLabelOfTransactionAccount.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * A missing available or balance amount swaps the whole balance layout for the error tile;
     * pendingAmount plays no part. Example: available 10.0 with balance null shows the tile, hides
     * balanceLayout and sets no content description.
     */
    private fun setUIForBalanceUnavailable(item: AccountDetailListItem.AccountHero.TransItem) {
        item.availableAmount.also { availableAmount ->

            item.balanceAmount.also { balanceAmount ->

                if (availableAmount == null || balanceAmount == null) {
                    viewBinding.balanceUnavailableErrorTileContainer.root.visibility =
                        View.VISIBLE
                    viewBinding.balanceLayout.visibility = View.GONE
                } else {
                    viewBinding.balanceUnavailableErrorTileContainer.root.visibility = View.GONE
                    viewBinding.balanceLayout.visibility = View.VISIBLE
                    setAccessibilityForBalances(item)
                }
            }
        }
    }

    private fun showUIForAccountBasicInfo(accountBasicInfo: AccountBasicInfo?) {
        if (accountBasicInfo != null) {
            viewBinding.accountNumberAndBsbShareView.visibility = View.VISIBLE
            viewBinding.accountNumberAndBsbShareView.setData(accountBasicInfo, behaviour)
        } else {
            viewBinding.accountNumberAndBsbShareView.visibility = View.GONE
        }
    }

    /**
     * Syncing shows the three placeholders and hides the three labels; not syncing does the
     * reverse.
     */
    private fun updateVisibilityForBalanceSyncStatus(isInBalanceSyncingStatus: Boolean) {
        viewBinding.availablePlaceholderOfTransactionAccount.visibility =
            if (isInBalanceSyncingStatus) View.VISIBLE else View.INVISIBLE
        viewBinding.balancePlaceholderOfTransactionAccount.visibility =
            if (isInBalanceSyncingStatus) View.VISIBLE else View.INVISIBLE
        viewBinding.pendingPlaceholderOfTransactionAccount.visibility =
            if (isInBalanceSyncingStatus) View.VISIBLE else View.INVISIBLE

        viewBinding.availableLabelOfTransactionAccount.visibility =
            if (isInBalanceSyncingStatus) View.INVISIBLE else View.VISIBLE
        viewBinding.balanceLabelOfTransactionAccount.visibility =
            if (isInBalanceSyncingStatus) View.INVISIBLE else View.VISIBLE
        viewBinding.pendingLabelOfTransactionAccount.visibility =
            if (isInBalanceSyncingStatus) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Sync visibility runs first so setUIForAmounts can then override the pending pair. The
     * balance-unavailable check runs last, even while syncing, so its choice between the tile and
     * the layout is final.
     */
    override fun bind(item: AccountDetailListItem) {
        if (item is AccountDetailListItem.AccountHero.TransItem) {

            updateVisibilityForBalanceSyncStatus(item.isInBalanceSyncingStatus)
            if (!item.isInBalanceSyncingStatus) {
                setUIForAmounts(item)
            }
            c.C(viewBinding.transferButton) {
                behaviour?.onClickTransferButton()
            }
            setPayButton(item.isPayEnabled)

            // onClickManageButton is not declared in Behaviour itself and reaches it through
            // BaseAccountHeroBehaviour.
            c.C(viewBinding.manageButton) {
                behaviour?.onClickManageButton()
            }

            showUIForAccountBasicInfo(item.accountBasicInfo)
            setUIForBalanceUnavailable(item)
        }
    }

    interface Behaviour : BaseAccountHeroBehaviour {
        fun onClickTransferButton()
        fun onClickPayButton(context: Context)
    }
}
