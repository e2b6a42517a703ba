/*
 * Binds an AccountViewItem's name, formatted number, available funds and checked state into a list
 * row, and reports radio-button taps through onSelected.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.view

import com.fenletra.honeycomb.R
import com.fenletra.netbank.ui.investmenttradingorigination.databinding.ItemListSettlementAccountsBinding

internal class AccountsViewHolder(
    val viewBinding: ItemListSettlementAccountsBinding,
    val onSelected: (AccountViewItem, Int) -> Unit
) : SettlementAccountsViewHolder(viewBinding.root) {

    override fun bind(viewItem: ViewItem, position: Int) {
        // Throws ClassCastException if the adapter hands this holder any other ViewItem.
        val accountViewItem = viewItem as AccountViewItem
        with((viewBinding)) {
            accountNameView.text = accountViewItem.name
            accountNumberView.text = accountViewItem.formattedAccountNumber
            accountAvailableFundsValueView.text = accountViewItem.availableFunds
            radioButtonView.isChecked = accountViewItem.isChecked
        }
        with(viewBinding.root) {
            setAccessibilityRadioButtonContent(this, viewBinding)
        }

        viewBinding.radioButtonView.setOnClickListener {
            with(it) {
                // Announces the isChecked value captured when this row was bound, not any state
                // that onSelected sets afterwards.
                announceForAccessibility(
                    if (accountViewItem.isChecked)
                        viewBinding.root.context.getString(R.string.checked)
                    else viewBinding.root.context.getString(R.string.not_checked)
                )
            }
            // Passes the position given to bind, so callers receive the index as of the last bind.
            onSelected.invoke(accountViewItem, position)
        }
    }
}
