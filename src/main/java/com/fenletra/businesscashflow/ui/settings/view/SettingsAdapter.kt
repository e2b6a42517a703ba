/*
 * Shows a settings list of header, empty-state and account rows in a RecyclerView and lets the
 * user tick accounts on or off. updateSettingItems replaces the whole list. getItemViewType maps
 * each item to a view type, and onCreateViewHolder inflates the matching layout. Only account rows
 * are bound with data. Their checkbox changes return through onCheckChanged, which updates the
 * matching item before calling the onChecked callback.
 */
package com.fenletra.businesscashflow.ui.settings.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.businesscashflow.ui.R
import com.fenletra.businesscashflow.ui.settings.SettingsItem
import com.fenletra.honeycomb.tile.TileAccountCheckbox

internal class SettingsAdapter(
    private val onChecked: (accountNumber: String, checked: Boolean) -> Unit
) : RecyclerView.Adapter<SettingsAdapter.ViewHolder>() {

    /**
     * Sealed, so every holder kind is one of the private subclasses declared below.
     */
    sealed class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private var items: MutableList<SettingsItem> = mutableListOf()

    private fun inflate(layoutId: Int, parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        when (viewType) {
            HEADER_VIEW_TYPE -> HeaderViewHolder(
                inflate(R.layout.item_settings_header, parent)
            )
            EMPTY_STATE_VIEW_TYPE -> EmptyDescriptionViewHolder(
                inflate(R.layout.item_settings_empty_state, parent)
            )
            else -> AccountViewHolder(
                inflate(R.layout.item_settings_account, parent),
                ::onCheckChanged
            )
        }

    /**
     * Sets included on the first Account item whose accountNumber matches, so a row rebound later
     * shows the new state. It calls onChecked even when no item matched.
     */
    fun onCheckChanged(accountNumber: String, checked: Boolean) {
        items.filterIsInstance<SettingsItem.Account>()
            .find { it.accountNumber == accountNumber }?.let { account ->
                account.included = checked
            }
        onChecked(accountNumber, checked)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is AccountViewHolder -> holder.onBind(items[position] as SettingsItem.Account)
            else -> {}
        }
    }

    /**
     * Any item other than Header or EmptyState maps to ACCOUNT_VIEW_TYPE, which onCreateViewHolder
     * reaches through its else branch.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is SettingsItem.Header -> HEADER_VIEW_TYPE
        is SettingsItem.EmptyState -> EMPTY_STATE_VIEW_TYPE
        else -> ACCOUNT_VIEW_TYPE
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSettingItems(items: List<SettingsItem>) {
        // Clears and refills the adapter's own list, then redraws every row, since no per-item
        // difference is computed.
        this.items.run {
            clear()
            addAll(items)
            notifyDataSetChanged()
        }
    }

    private class EmptyDescriptionViewHolder(itemView: View) : ViewHolder(itemView)

    private class HeaderViewHolder(itemView: View) : ViewHolder(itemView)

    private class AccountViewHolder(
        itemView: View,
        val onChecked: ((accountNumber: String, checked: Boolean) -> Unit)
    ) : ViewHolder(itemView) {
        private val tile: TileAccountCheckbox = itemView.findViewById(R.id.tileAccount)
        private val accountBalanceTextView: TextView =
            itemView.findViewById(com.fenletra.honeycomb.R.id.accountAvailableFundsView)

        fun onBind(account: SettingsItem.Account) {
            // With a balance, the label is shown and the tile gets the amount. With null, the
            // label is INVISIBLE, so it still keeps its space in the row.
            account.balance?.run {
                accountBalanceTextView.visibility = View.VISIBLE
                tile.accountAvailableFunds = this
            } ?: run { accountBalanceTextView.visibility = View.INVISIBLE }
            tile.run {
                showAccountPictogram = false
                accountNumber = account.displayableAccountNumber
                accountName = account.name
                setChecked(account.included)
                // Reassigned on every bind, so a recycled holder reports the account it currently
                // shows.
                onCheckedChangeListener = { _, checked ->
                    onChecked(account.accountNumber, checked)
                }
            }
        }
    }
}
