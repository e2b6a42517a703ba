/*
 * Shows an offset accounts summary: the interest saved this financial year, the total offset
 * balance and a linked-accounts count. The linked-accounts area's lambda hands the item's account
 * list to the optional Behaviour. Items of any other kind are ignored.
 */
package com.fenletra.accounts.details.ui.list

import com.appdynamics.eumagent.runtime.c
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.data.service.dto.HomeLoanDetails
import com.fenletra.accounts.details.ui.AppResources
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.accounts.details.ui.api.tools.CurrencyHelper
import com.fenletra.accounts.details.ui.databinding.ViewItemOffsetAccountsBinding
import com.fenletra.business.dto.Currency

class OffsetAccountsViewHolder(
    val viewBinding: ViewItemOffsetAccountsBinding,
    private val behaviour: Behaviour?
) : AccountDetailsItemViewHolder(viewBinding.root) {

    override fun bind(item: AccountDetailListItem) {
        if (item !is AccountDetailListItem.OffsetAccounts.OffsetAccountsItem) return
        // Both amounts are formatted as AUD through CurrencyHelper.
        viewBinding.totalInterestText.text = CurrencyHelper.getTextForAmount(item.interestSavedCurrentFinancialYear, Currency.AUD)
        viewBinding.totalOffsetText.text = CurrencyHelper.getTextForAmount(item.totalOffsetBalance, Currency.AUD)
        // The count comes from offsetAccountsNum, not from the size of offsetAccounts, so the two
        // can differ.
        viewBinding.accountsLinkedText.text =
            itemView.context.getString(AppResources.string.accounts_linked, item.offsetAccountsNum)
        // The lambda reads item.offsetAccounts from the item captured at this bind.
        c.C(viewBinding.accountsLinkedLayout) {
            behaviour?.onAccountsLinkedClicked(item.offsetAccounts)
        }
    }

    /**
     * The host implements this and receives the linked offset accounts list when the
     * linked-accounts area triggers it.
     */
    interface Behaviour {
        fun onAccountsLinkedClicked(offsetsAccounts: List<HomeLoanDetails.OffsetAccount>)
    }
}
