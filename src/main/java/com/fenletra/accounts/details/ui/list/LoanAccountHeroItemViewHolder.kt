/*
 * Binds the loan account summary row at the top of the details list. It shows the account number
 * and BSB share view, then either a loading shimmer or the loaded balances and action buttons. A
 * null hasRedrawFeature means the redraw status is still loading. Once it is known, the balance
 * area shows either the amounts or an error tile, and the buttons shown depend on the loan type.
 * Every tap is forwarded to the optional Behaviour, and the same Behaviour object is also handed
 * to the share view.
 */
package com.fenletra.accounts.details.ui.list

import android.view.View
import com.fenletra.accounts.details.business.api.model.AccountBasicInfo
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.business.api.model.LoanType
import com.fenletra.accounts.details.ui.api.customview.AccountNumberAndBsbShareView
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.accounts.details.ui.api.list.BaseAccountHeroBehaviour
import com.fenletra.accounts.details.ui.databinding.ViewItemLoanAccountHeroBinding
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.ui.base.R

/**
 * behaviour may be null. Every callback is called with ?., so a holder built without one still
 * shows its buttons, but tapping them does nothing.
 */
class LoanAccountHeroItemViewHolder(
    private val viewBinding: ViewItemLoanAccountHeroBinding,
    private val behaviour: Behaviour?
) : AccountDetailsItemViewHolder(viewBinding.root) {

    /**
     * Besides these handlers, the inherited onClickManageButton is used for the manage button.
     */
    interface Behaviour : BaseAccountHeroBehaviour {
        fun onClickPayLoanButton()
        fun onClickTransferToHomeLoanButton()
        fun onClickRedrawButton()
        /**
         * The item's loan type is passed in, so one handler can respond differently per loan type.
         */
        fun onClickLearnRedrawButton(type: LoanType)
    }

    /**
     * Builds a single spoken description for the whole balance layout. It joins the on-screen
     * titles with amounts formatted for speech, and a null amount becomes an empty string. The
     * only caller runs this after checking that both amounts are non-null.
     */
    private fun setAccessibilityForBalances(
        hasRedrawFeature: Boolean,
        item: AccountDetailListItem.AccountHero.LoanItem
    ) {
        val balance = item.balanceAmount?.let {
            Format.formatCurrencyForContentDescription(it.toDouble())
        } ?: ""
        val available = item.availableAmount?.let {
            Format.formatCurrencyForContentDescription(it.toDouble())
        } ?: ""
        val context = viewBinding.root.context
        val contentDescription = with(viewBinding) {
            // With redraw, the available amount, the learn icon's description and a button label
            // are appended. Without it, only the balance title and amount are read, matching the
            // hidden available views.
            if (hasRedrawFeature) {
                val balanceTitle = this.balanceTitle.text
                val availableTitle = this.availableTitle.text
                val learnButton = this.learnRedrawIcon.contentDescription
                val button = context.getString(R.string.button_label)
                "$balanceTitle $balance $availableTitle $available $learnButton $button"
            } else {
                val balanceTitle = this.balanceTitle.text
                "$balanceTitle $balance"
            }
        }
        viewBinding.balanceLayout.contentDescription = contentDescription
    }

    /**
     * Every branch sets the visibility of the redraw, pay and transfer buttons itself. This stops
     * a reused row from keeping the buttons of the loan type it was bound to before.
     */
    private fun configActionButtons(
        type: LoanType,
        hasRedrawFeature: Boolean
    ) {
        viewBinding.buttonsLayout.visibility = View.VISIBLE
        viewBinding.manageButton.setOnClickListener {
            behaviour?.onClickManageButton()
        }

        when (type) {
            // Home loans show only the transfer button.
            LoanType.HOME -> {
                viewBinding.redrawButton.visibility = View.GONE
                viewBinding.payButton.visibility = View.GONE
                viewBinding.transferButton.visibility = View.VISIBLE
                viewBinding.transferButton.setOnClickListener {
                    behaviour?.onClickTransferToHomeLoanButton()
                }
            }

            LoanType.PERSONAL -> {
                viewBinding.transferButton.visibility = View.GONE
                viewBinding.payButton.visibility = View.VISIBLE
                // The redraw listener is attached either way, but it only matters when the button
                // is visible.
                viewBinding.redrawButton.visibility =
                    if (hasRedrawFeature) View.VISIBLE else View.GONE
                viewBinding.payButton.setOnClickListener {
                    behaviour?.onClickPayLoanButton()
                }
                viewBinding.redrawButton.setOnClickListener {
                    behaviour?.onClickRedrawButton()
                }
            }

            // Uses the same transfer callback as HOME and also hides the manage button.
            LoanType.LOANS_AND_LENDING -> {
                viewBinding.redrawButton.visibility = View.GONE
                viewBinding.payButton.visibility = View.GONE
                viewBinding.transferButton.visibility = View.VISIBLE
                viewBinding.manageButton.visibility = View.GONE
                viewBinding.transferButton.setOnClickListener {
                    behaviour?.onClickTransferToHomeLoanButton()
                }
            }
        }
    }

    /**
     * Fills the balance texts and toggles the redraw views. A null amount leaves the label's
     * previous text unchanged. In the current call path this cannot happen, because
     * setUIForBalanceLayout only reaches here when both amounts are present.
     */
    private fun configBalanceLayout(
        hasRedrawFeature: Boolean,
        item: AccountDetailListItem.AccountHero.LoanItem
    ) {
        viewBinding.balanceLayout.visibility = View.VISIBLE
        item.balanceAmount?.let {
            viewBinding.balanceLabel.text = Format.formatCurrency(it.toDouble())
        }

        // The learn icon also needs hasLearnAboutRedrawFeature. A loan with redraw but without
        // that flag shows the available amount but no icon.
        if (hasRedrawFeature) {
            item.availableAmount?.let {
                viewBinding.availableLabel.text = Format.formatCurrency(it.toDouble())
            }
            viewBinding.availableTitle.visibility = View.VISIBLE
            viewBinding.availableLabel.visibility = View.VISIBLE
            viewBinding.learnRedrawIcon.setOnClickListener {
                behaviour?.onClickLearnRedrawButton(item.type)
            }
            viewBinding.learnRedrawIcon.visibility =
                if (item.hasLearnAboutRedrawFeature) View.VISIBLE else View.GONE
        } else {
            viewBinding.availableTitle.visibility = View.GONE
            viewBinding.availableLabel.visibility = View.GONE
            viewBinding.learnRedrawIcon.visibility = View.GONE
        }
    }

    /**
     * Both amounts must be present to show balances. For example, a balance of 1200 with a null
     * available amount shows the error tile and hides the known balance.
     */
    private fun setUIForBalanceLayout(
        hasRedrawFeature: Boolean,
        item: AccountDetailListItem.AccountHero.LoanItem
    ) {
        val availableAmount = item.availableAmount
        val balanceAmount = item.balanceAmount

        if (availableAmount == null || balanceAmount == null) {
            viewBinding.balanceLayout.visibility = View.GONE
            viewBinding.balanceUnavailableErrorTileContainer.root.visibility = View.VISIBLE
        } else {
            viewBinding.balanceUnavailableErrorTileContainer.root.visibility = View.GONE
            viewBinding.balanceLayout.visibility = View.VISIBLE
            configBalanceLayout(hasRedrawFeature, item)
            setAccessibilityForBalances(hasRedrawFeature, item)
        }
    }

    /**
     * A null info hides the share view instead of leaving the previous account's number showing.
     */
    private fun showUIForAccountBasicInfo(accountBasicInfo: AccountBasicInfo?) {
        if (accountBasicInfo != null) {
            viewBinding.accountNumberAndBsbShareView.visibility = View.VISIBLE
            viewBinding.accountNumberAndBsbShareView.setData(accountBasicInfo, behaviour)
        } else {
            viewBinding.accountNumberAndBsbShareView.visibility = View.GONE
        }
    }

    /**
     * Hides everything that depends on the redraw status, so a reused row shows no stale balances
     * or buttons while loading.
     */
    private fun showUIForLoadingStatus() {
        viewBinding.shimmerLayout.visibility = View.VISIBLE
        viewBinding.balanceLayout.visibility = View.GONE
        viewBinding.balanceUnavailableErrorTileContainer.root.visibility = View.GONE
        viewBinding.buttonsLayout.visibility = View.GONE
    }

    /**
     * Items of any other type are ignored and leave the row as it was. Account info is shown
     * before the loading check, so it appears in both the loading and the loaded state.
     */
    override fun bind(item: AccountDetailListItem) {
        if (item is AccountDetailListItem.AccountHero.LoanItem) {
            showUIForAccountBasicInfo(item.accountBasicInfo)
            if (item.hasRedrawFeature == null) {
                showUIForLoadingStatus()
                return
            }
            val hasRedrawFeature = item.hasRedrawFeature!!
            // The shimmer is hidden first, then the balance area and the buttons are filled from
            // the same redraw flag.
            viewBinding.shimmerLayout.visibility = View.GONE
            setUIForBalanceLayout(hasRedrawFeature, item)
            configActionButtons(item.type, hasRedrawFeature)
        }
    }
}
