/*
 * Supplies the two kinds of row for the account preferences list: a header row with nothing to
 * bind, and an account row that shows an account's name, formatted number and available funds on a
 * checkbox. When the user toggles the checkbox, the new state is written back into the bound item
 * and reported through Behaviour with the account's raw number.
 */
package com.fenletra.categorybudget.ui.screens.settings.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.categorybudget.ui.databinding.ListItemAccountPreferencesAccountItemBinding
import com.fenletra.categorybudget.ui.databinding.ListItemAccountPreferencesHeaderItemBinding

sealed class AccountPreferencesListItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: AccountPreferencesListItem)

    class HeaderItemHolder(
        viewBinding: ListItemAccountPreferencesHeaderItemBinding
    ) : AccountPreferencesListItemHolder(viewBinding.root) {

        override fun bind(item: AccountPreferencesListItem) {
            // The header has no item data to bind.
        }
    }

    class AccountItemHolder(
        private val viewBinding: ListItemAccountPreferencesAccountItemBinding,
        private val behaviour: Behaviour
    ) : AccountPreferencesListItemHolder(viewBinding.root) {

        interface Behaviour {
            fun onPreferenceChanged(accountNumber: String, isEnabled: Boolean)
        }

        override fun bind(item: AccountPreferencesListItem) {
            // Any other item type is ignored, so a holder bound to the wrong item keeps whatever
            // it showed before.
            if (item !is AccountPreferencesListItem.AccountItem) {
                return
            }
            with(viewBinding) {
                accountCheckbox.apply {
                    accountName = item.accountName
                    accountNumber = item.formattedAccountNumber
                    accountAvailableFunds = item.availableFunds
                    setCheckedWithoutTriggeringListener(item.isEnabled)
                    // The listener is replaced on every bind, so a recycled holder reports changes
                    // only for its current item. Writing item.isEnabled keeps the choice in the
                    // list model, so the row shows the same state when it is bound again.
                    onCheckedChangeListener = { _, isChecked ->
                        item.isEnabled = isChecked
                        behaviour.onPreferenceChanged(
                            accountNumber = item.accountNumber,
                            isEnabled = isChecked
                        )
                    }
                }
            }
        }
    }

    /**
     * Lets one implementation serve the whole adapter; it adds nothing to the account row's
     * callback.
     */
    interface Behaviour : AccountItemHolder.Behaviour
}
