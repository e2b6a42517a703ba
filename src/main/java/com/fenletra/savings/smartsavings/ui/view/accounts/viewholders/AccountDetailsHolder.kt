/*
 * Binds one account row of the accounts list. It casts the item to AccountItem and copies the
 * balance, product name, BSB and formatted account number into the nested accountInfo binding. A
 * tap on the whole row is passed to the adapter's Behaviour along with that account.
 */
package com.fenletra.savings.smartsavings.ui.view.accounts.viewholders

import com.appdynamics.eumagent.runtime.c
import com.fenletra.savings.smartsavings.business.models.formattedAccountNumber
import com.fenletra.savings.smartsavings.ui.databinding.LayoutAccountDetailsBinding
import com.fenletra.savings.smartsavings.ui.view.accounts.AccountItem
import com.fenletra.savings.smartsavings.ui.view.accounts.AccountsAdapter
import com.fenletra.savings.smartsavings.ui.view.accounts.BaseAccountViewHolder
import com.fenletra.savings.smartsavings.ui.view.accounts.ListItem

class AccountDetailsHolder(
    val view: LayoutAccountDetailsBinding,
    val behaviour: AccountsAdapter.Behaviour,
) : BaseAccountViewHolder(view.root) {

    override fun bind(item: ListItem) {
        // The cast throws ClassCastException if the adapter hands this holder any other ListItem.
        // The adapter's mapping of view types to holders must keep these in step.
        val account = (item as AccountItem).account
        with(view.accountInfo) {
            // The pictogram is switched off on every bind, so a recycled row never keeps one from
            // an earlier use.
            showAccountPictogram = false
            accountAvailableFunds = account.balance
            accountName = account.productName
            accountBsb = account.bsb
            accountNumber = account.formattedAccountNumber()
        }
        // Click listener registered through the AppDynamics instrumentation hook
        c.C(view.root) {
            behaviour.onAccountSelection((item as AccountItem).account)
        }
    }
}
