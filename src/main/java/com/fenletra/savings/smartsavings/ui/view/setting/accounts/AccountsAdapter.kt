/*
 * Backs a RecyclerView of account settings rows: a header, account rows and a footer, all given as
 * ListItem instances through ListAdapter's submitted list. getItemViewType maps each item's class
 * to a ViewType ordinal. onCreateViewHolder turns that ordinal back into an inflated binding and
 * its holder. onBindViewHolder passes the item to that holder's bind. The Behaviour callbacks go
 * only to the footer and account holders.
 */
package com.fenletra.savings.smartsavings.ui.view.setting.accounts

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.fenletra.savings.smartsavings.ui.databinding.LayoutSettingAccountDetailsBinding
import com.fenletra.savings.smartsavings.ui.databinding.LayoutSettingAccountFooterBinding
import com.fenletra.savings.smartsavings.ui.databinding.LayoutSettingAccountHeaderBinding
import com.fenletra.savings.smartsavings.ui.view.contract.AccountUi
import com.fenletra.savings.smartsavings.ui.view.setting.accounts.viewholders.AccountDetailsViewHolder
import com.fenletra.savings.smartsavings.ui.view.setting.accounts.viewholders.BaseAccountViewHolder
import com.fenletra.savings.smartsavings.ui.view.setting.accounts.viewholders.FooterViewHolder
import com.fenletra.savings.smartsavings.ui.view.setting.accounts.viewholders.HeaderViewHolder

/**
 * One behaviour instance is shared by every footer and account holder this adapter creates.
 */
class AccountsAdapter(private val behaviour: Behaviour) :
    ListAdapter<ListItem, BaseAccountViewHolder>(DiffCallback()) {

    /**
     * The holder gets the item as a plain ListItem; it was created for the view type that
     * getItemViewType chose for this same item.
     */
    override fun onBindViewHolder(holder: BaseAccountViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    // viewType is the ordinal of ViewType, as returned by getItemViewType
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAccountViewHolder =
        when (ViewType.values()[viewType]) {
            // Only the header holder is built without behaviour.
            ViewType.HEADER -> LayoutSettingAccountHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).let { binding ->
                HeaderViewHolder(binding)
            }
            ViewType.FOOTER -> LayoutSettingAccountFooterBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).let { binding ->
                FooterViewHolder(binding, behaviour)
            }
            ViewType.ACCOUNT -> LayoutSettingAccountDetailsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).let { binding ->
                AccountDetailsViewHolder(binding, behaviour)
            }
        }

    /**
     * Any ListItem other than these three classes throws here, before a holder exists. Because
     * onCreateViewHolder indexes values() with this ordinal, the two methods must use the same
     * ViewType.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is HeaderItem -> ViewType.HEADER
            is AccountItem -> ViewType.ACCOUNT
            is FooterItem -> ViewType.FOOTER
            else -> throw IllegalStateException("Unsupported item")
        }.ordinal

    /**
     * Callbacks that the adapter passes to footer and account holders; onAccountSelection accepts
     * a null account.
     */
    interface Behaviour {
        fun onAccountSelection(account: AccountUi?)
        fun onNext()
        fun viewEligibilityRules()
    }

    class DiffCallback : DiffUtil.ItemCallback<ListItem>() {

        /**
         * Rows are matched by position alone. With the header at 0 and the footer at
         * Int.MAX_VALUE, an account row at position 3 matches the old row at 3 even if it holds a
         * different account, and is then rebound in place rather than moved.
         */
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return oldItem.position == newItem.position
        }

        /**
         * Each item class here is a data class, so == compares all fields. For example, a
         * FooterItem whose enableNext changes from false to true counts as changed and is rebound.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return oldItem == newItem
        }
    }
}
