/*
 * Binds one account row: it copies the account's balance, BSB, formatted number and name into
 * accountInfo and sets the check state from isSelected. Checking the control reports that account
 * to the adapter's Behaviour. Unchecking reports null.
 */
package com.fenletra.savings.smartsavings.ui.view.setting.accounts.viewholders

import com.fenletra.savings.smartsavings.ui.databinding.LayoutSettingAccountDetailsBinding
import com.fenletra.savings.smartsavings.ui.view.contract.AccountUi
import com.fenletra.savings.smartsavings.ui.view.setting.accounts.AccountItem
import com.fenletra.savings.smartsavings.ui.view.setting.accounts.AccountsAdapter
import com.fenletra.savings.smartsavings.ui.view.setting.accounts.ListItem

class AccountDetailsViewHolder(
    val view: LayoutSettingAccountDetailsBinding,
    val behaviour: AccountsAdapter.Behaviour
) : BaseAccountViewHolder(view.root) {

    override fun bind(item: ListItem) {

        // Throws ClassCastException for any other ListItem, so only AccountItem entries may be
        // routed to this holder.
        val account = (item as AccountItem).account

        view.accountInfo.apply {
            showAccountPictogram = false
            accountAvailableFunds = account.balance

            accountBsb = account.bsb
            accountNumber = account.formattedNumber
            accountName = account.accountName

            // The state is applied before the listener below is replaced, so the listener present
            // at this point is the one from this holder's previous binding.
            setCheckedWithoutTriggeringListener(account.isSelected)

            // Each bind replaces the listener, so callbacks always carry the account most recently
            // bound to this row.
            onCheckedChangeListener = { _, isChecked: Boolean ->
                if (isChecked) {
                    onAccountSelection(account)
                } else {
                    resetAccountSelection()
                }
            }
        }
    }

    private fun onAccountSelection(item: AccountUi?) {
        behaviour.onAccountSelection(item)
    }

    private fun resetAccountSelection() {
        behaviour.onAccountSelection(null)
    }
}
