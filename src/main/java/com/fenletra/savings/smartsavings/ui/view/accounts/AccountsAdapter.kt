/*
 * Shows header, account and footer rows in a RecyclerView, and DiffUtil compares each newly
 * submitted ListItem list with the current one. getItemViewType turns each item's class into a
 * ViewType ordinal, and onCreateViewHolder turns that ordinal back into the matching binding and
 * holder, so the two methods must stay in step. The one Behaviour instance goes to the account and
 * footer holders.
 */
package com.fenletra.savings.smartsavings.ui.view.accounts

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenletra.savings.smartsavings.business.models.Account
import com.fenletra.savings.smartsavings.ui.databinding.LayoutAccountDetailsBinding
import com.fenletra.savings.smartsavings.ui.databinding.LayoutAccountSelectionFooterBinding
import com.fenletra.savings.smartsavings.ui.databinding.LayoutAccountSelectionHeaderBinding
import com.fenletra.savings.smartsavings.ui.view.accounts.viewholders.AccountDetailsHolder
import com.fenletra.savings.smartsavings.ui.view.accounts.viewholders.FooterViewHolder
import com.fenletra.savings.smartsavings.ui.view.accounts.viewholders.HeaderViewHolder
import com.fenletra.savings.smartsavings.ui.view.setting.accounts.ViewType
import com.fenletra.savings.smartsavings.ui.view.setting.accounts.ViewType.ACCOUNT
import com.fenletra.savings.smartsavings.ui.view.setting.accounts.ViewType.FOOTER
import com.fenletra.savings.smartsavings.ui.view.setting.accounts.ViewType.HEADER

class AccountsAdapter(
    private val behaviour: Behaviour
) : ListAdapter<ListItem, BaseAccountViewHolder>(DiffCallback()) {

    /**
     * Binds from currentList, the list most recently applied through submitList, so position must
     * fall within its bounds.
     */
    override fun onBindViewHolder(holder: BaseAccountViewHolder, position: Int) = holder.bind(currentList[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAccountViewHolder {
        // The Int was produced as a ViewType ordinal in getItemViewType, and both methods read the
        // same enum.
        val binder = ViewType.values()[viewType]
        return when (binder) {
            HEADER -> {
                val binding =
                        LayoutAccountSelectionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(binding)
            }
            ACCOUNT -> {
                val binding = LayoutAccountDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AccountDetailsHolder(binding, behaviour)
            }
            FOOTER -> {
                val binding =
                        LayoutAccountSelectionFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FooterViewHolder(binding, behaviour)
            }
        }
    }

    /**
     * Any ListItem other than an account, header or footer throws here, so a new item kind needs a
     * branch both here and in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = currentList[position]
        return when (item) {
            is AccountItem -> ACCOUNT
            is HeaderItem -> HEADER
            is FooterItem -> FOOTER
            else -> throw IllegalStateException("Unsupported item")
        }.ordinal
    }

    class DiffCallback : DiffUtil.ItemCallback<ListItem>() {

        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            // Row identity is the position field, so two items with equal position count as the
            // same row; a FooterItem defaults to Int.MAX_VALUE.
            return oldItem.position == newItem.position
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            // Change detection uses the item classes' equals; a data class such as FooterItem
            // compares all of its properties.
            return oldItem == newItem
        }
    }

    interface Behaviour {

        fun onAccountSelection(account: Account)

        fun viewEligibilityRules()
    }
}
