/*
 * Shows the select-accounts onboarding list, turning each SelectAccountsItem into its own row
 * type. getItemViewType maps an item's subtype to an integer, onCreateViewHolder inflates the
 * matching binding and holder, and onBindViewHolder passes the item itself to that holder. Account
 * rows report taps through handleAccountSelection, which writes the new flag into the shared item
 * list before calling the outer callback. The button row calls onButtonClicked directly.
 */
package com.fenletra.profileswitching.ui.common.onboarding.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.profileswitching.ui.common.onboarding.view.viewholder.AccountHeaderViewHolder
import com.fenletra.profileswitching.ui.common.onboarding.view.viewholder.AccountItemViewHolder
import com.fenletra.profileswitching.ui.common.onboarding.view.viewholder.ButtonItemViewHolder
import com.fenletra.profileswitching.ui.common.onboarding.view.viewholder.MainHeaderItemViewHolder
import com.fenletra.profileswitching.ui.common.onboarding.view.viewholder.SelectAccountsViewHolder
import com.fenletra.profileswitching.ui.common.onboarding.view.viewholder.SubHeaderItemViewHolder
import com.fenletra.profileswitching.ui.common.onboarding.viewmodel.selectaccounts.SelectAccountsItem
import com.fenletra.profileswitching.ui.databinding.ItemAccountBinding
import com.fenletra.profileswitching.ui.databinding.ItemAccountHeaderBinding
import com.fenletra.profileswitching.ui.databinding.ItemSelectAccountsButtonBinding
import com.fenletra.profileswitching.ui.databinding.ItemSelectAccountsMainHeaderBinding
import com.fenletra.profileswitching.ui.databinding.ItemSelectAccountsSubHeaderBinding

/**
 * getItemViewType and onCreateViewHolder must use the same values, and each branch pairs one of
 * them with one binding type.
 */
private const val VIEW_TYPE_MAIN_HEADER = 0
private const val VIEW_TYPE_SUB_HEADER = 1
private const val VIEW_TYPE_ACCOUNT_HEADER = 2
private const val VIEW_TYPE_ACCOUNT = 3
private const val VIEW_TYPE_BUTTON = 4

class SelectAccountsAdapter(
    private val items: List<SelectAccountsItem>,
    private val onAccountSelection: (accountNumber: String, isSelected: Boolean) -> Unit,
    private val onButtonClicked: () -> Unit,
) : RecyclerView.Adapter<SelectAccountsViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // Any item that is not an account, main header, sub-header or button falls to the else
        // branch and is drawn as an account header.
        return when (val item = items[position]) {
            is SelectAccountsItem.AccountItem -> VIEW_TYPE_ACCOUNT
            is SelectAccountsItem.MainHeaderItem -> VIEW_TYPE_MAIN_HEADER
            is SelectAccountsItem.SubHeaderItem -> VIEW_TYPE_SUB_HEADER
            is SelectAccountsItem.ButtonItem -> VIEW_TYPE_BUTTON
            else -> VIEW_TYPE_ACCOUNT_HEADER
        }
    }

    override fun getItemCount() = items.size

    /**
     * viewType comes from getItemViewType, so the else branch handles VIEW_TYPE_ACCOUNT_HEADER and
     * any value not listed above.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectAccountsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_MAIN_HEADER -> {
                val binding = ItemSelectAccountsMainHeaderBinding.inflate(inflater, parent, false)
                MainHeaderItemViewHolder(binding)
            }

            VIEW_TYPE_SUB_HEADER -> {
                val binding = ItemSelectAccountsSubHeaderBinding.inflate(inflater, parent, false)
                SubHeaderItemViewHolder(binding)
            }
            VIEW_TYPE_ACCOUNT -> {
                val binding = ItemAccountBinding.inflate(inflater, parent, false)
                // Passing the private handler rather than onAccountSelection lets the adapter
                // update its own item before the outer callback runs.
                AccountItemViewHolder(binding, ::handleAccountSelection)
            }
            VIEW_TYPE_BUTTON -> {
                val binding = ItemSelectAccountsButtonBinding.inflate(inflater, parent, false)
                ButtonItemViewHolder(binding, onButtonClicked)
            }
            else -> {
                val binding = ItemAccountHeaderBinding.inflate(inflater, parent, false)
                AccountHeaderViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: SelectAccountsViewHolder, position: Int) {
        // The holder gets the item at this position and is trusted to match the view type chosen
        // for it.
        holder.bind(items[position])
    }

    private fun handleAccountSelection(accountNumber: String, isSelected: Boolean) {
        // Only the first AccountItem whose number matches is updated. Because bind gets
        // items[position], that same object, a later rebind of the row sees the new flag.
        items.filterIsInstance<SelectAccountsItem.AccountItem>()
            .find { it.accountNumber == accountNumber }
            ?.let { it.isSelected = isSelected }

        // The callback runs even when no item matched, for example with an unknown account number.
        onAccountSelection(accountNumber, isSelected)
    }
}
