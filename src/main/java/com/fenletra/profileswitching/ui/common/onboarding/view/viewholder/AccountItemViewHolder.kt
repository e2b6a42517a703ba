/*
 * Binds one selectable account row. It shows the name, a shortened or full account number, and the
 * balance, and it reports checkbox changes back through onAccountSelection, keyed by the account's
 * raw number.
 */
package com.fenletra.profileswitching.ui.common.onboarding.view.viewholder

import com.fenletra.profileswitching.ui.common.onboarding.viewmodel.selectaccounts.SelectAccountsItem
import com.fenletra.profileswitching.ui.common.onboarding.viewmodel.selectaccounts.SelectAccountsItem.AccountItem
import com.fenletra.profileswitching.ui.databinding.ItemAccountBinding

private const val NUM_DISPLAY_DIGITS = 4
private const val SHORTENED_CHARS = "····"

class AccountItemViewHolder(
    private val viewBinding: ItemAccountBinding,
    val onAccountSelection: (String, isChecked: Boolean) -> Unit
) : SelectAccountsViewHolder(viewBinding.root) {

    /**
     * Keeps only the last four characters after the dot prefix, so "12-34-5678" becomes "····
     * 5678"; takeLast keeps a shorter string whole.
     */
    private fun getShortenMaskedNumber(maskedNumber: String): String =
        "$SHORTENED_CHARS ${maskedNumber.takeLast(NUM_DISPLAY_DIGITS)}"

    private fun populateView(item: AccountItem) = with(viewBinding) {
        accountDetails.apply {
            accountName = item.name
            accountNumber = if (item.isNumberMasked) {
                getShortenMaskedNumber(item.formattedMaskedAccountNumber)
            } else {
                item.formattedAccountNumber
            }
            // A missing balance or amount shows as an empty string, not "null".
            accountAvailableFunds = item.balance?.amount?.toString() ?: ""
            // The checked state is set before the listener is replaced, so any listener left from
            // the item this recycled view held before is still attached at this point.
            setCheckedWithoutTriggeringListener(item.isSelected)
            // Sends the unformatted accountNumber, not the masked text shown on screen.
            onCheckedChangeListener = { _, isChecked ->
                onAccountSelection(item.accountNumber, isChecked)
            }
        }
    }

    override fun bind(item: SelectAccountsItem) {
        // Other item types leave the row as it was.
        if (item is AccountItem) {
            populateView(item)
        }
    }
}
