/*
 * Binds an Essential Super item to a hero card showing account number and BSB sharing, the balance
 * and two action buttons. While the item is not loaded, a shimmer placeholder replaces the balance
 * and buttons. Once it is loaded, the balance, its spoken description and the buttons are filled
 * in. Button taps go to the optional Behaviour, which also receives the share view's callbacks.
 */
package com.fenletra.essentialsuper.ui.api.accountdetails

import android.view.View
import com.fenletra.accounts.details.business.api.model.AccountBasicInfo
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.accounts.details.ui.api.list.BaseAccountHeroBehaviour
import com.fenletra.essentialsuper.ui.api.R
import com.fenletra.essentialsuper.ui.api.databinding.ViewItemSuperAccountHeroBinding
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.business.essentialsuper.EssentialSuperItem
import com.fenletra.netbank.business.essentialsuper.SuperHeroContainer

class SuperAccountHeroItemViewHolder(
    private val viewBinding: ViewItemSuperAccountHeroBinding,
    private val behaviour: Behaviour?
) : AccountDetailsItemViewHolder(viewBinding.root) {

    /**
     * This is also passed to accountNumberAndBsbShareView, so an implementation must provide
     * BaseAccountHeroBehaviour's callbacks as well.
     */
    interface Behaviour : BaseAccountHeroBehaviour {
        fun onClickManageSuperButton()
        fun onClickConsolidateSuperButton()
    }

    override fun bind(item: AccountDetailListItem) {
        // Items of any other type are skipped, leaving whatever the view last showed.
        if (item is EssentialSuperItem) {
            // Account info is set before the load check, so it appears during loading too.
            configUiForAccountBasicInfo(item.accountBasicInfo)
            with(item) {
                // Both branches set every visibility they touch, so a recycled view shows no
                // leftover state from its previous item.
                if (isLoaded) {
                    viewBinding.shimmerLayout.visibility = View.GONE
                    configBalanceLayout(balanceAmount)
                    configAccessibilityForBalances(balanceAmount)
                    configActionButtons(container)
                } else {
                    configUIForLoadingStatus()
                }
            }
        }
    }

    private fun configBalanceLayout(balanceAmount: Double) {
        with(viewBinding) {
            balanceLayout.visibility = View.VISIBLE
            balanceLabel.text = Format.formatCurrency(balanceAmount)
        }
    }

    private fun configActionButtons(superHeroContainer: SuperHeroContainer?) {
        with(viewBinding) {
            val context = itemView.context

            buttonsLayout.visibility = View.VISIBLE
            // Text from the container takes priority. A null container or null text falls back to
            // the local string resource.
            manageButton.text =
                superHeroContainer?.manageButtonText ?: context.getString(R.string.super_manage)

            // With a null behaviour, the listener is still set but the tap does nothing.
            manageButton.setOnClickListener {
                behaviour?.onClickManageSuperButton()
            }

            consolidateSuperButton.text =
                superHeroContainer?.consolidateButtonText ?: context.getString(R.string.super_consolidate)

            consolidateSuperButton.setOnClickListener {
                behaviour?.onClickConsolidateSuperButton()
            }
        }
    }

    private fun configUIForLoadingStatus() {
        with(viewBinding) {
            shimmerLayout.visibility = View.VISIBLE
            balanceLayout.visibility = View.GONE
            buttonsLayout.visibility = View.GONE
        }
    }

    private fun configUiForAccountBasicInfo(accountBasicInfo: AccountBasicInfo?) {
        if (accountBasicInfo != null) {
            viewBinding.accountNumberAndBsbShareView.visibility = View.VISIBLE
            viewBinding.accountNumberAndBsbShareView.setData(accountBasicInfo, behaviour, true)
        } else {
            viewBinding.accountNumberAndBsbShareView.visibility = View.GONE
        }
    }

    private fun configAccessibilityForBalances(balanceAmount: Double) {
        val balanceContentDescription =
            Format.formatCurrencyForContentDescription(balanceAmount)

        with(viewBinding) {
            // Reads the title's current text and joins it to the spoken amount with one space; for
            // example, a title of "Balance" is followed by a space and then the formatted amount.
            balanceLayout.contentDescription = "${balanceTitle.text} $balanceContentDescription"
        }
    }
}
