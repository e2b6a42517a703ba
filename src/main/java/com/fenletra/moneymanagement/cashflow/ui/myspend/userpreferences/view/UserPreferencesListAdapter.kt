/*
 * Renders a list of UserPreferencesListItem values, mapping each subtype to an int view type in
 * getItemViewType and then to a matching holder in onCreateViewHolder. The two mappings share the
 * constants below and must stay in step. Replacing data redraws the whole list, and the optional
 * Behaviour is handed to every holder at bind time to receive include or exclude changes.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.moneymanagement.cashflow.ui.databinding.ViewHolderMyspendAccountPreferenceEmptyStateBinding
import com.fenletra.moneymanagement.cashflow.ui.databinding.ViewHolderMyspendAccountPreferenceHeaderBinding
import com.fenletra.moneymanagement.cashflow.ui.databinding.ViewHolderMyspendAccountPreferenceItemBinding
import com.fenletra.moneymanagement.cashflow.ui.databinding.ViewHolderNullItemBinding
import com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.model.AccountType
import com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.model.UserPreferencesListItem

/**
 * View type codes; each must be distinct and used in both getItemViewType and onCreateViewHolder.
 */
private const val ACCOUNT_PREFERENCES_HEADER_ITEM = 1
private const val ACCOUNT_PREFERENCES_ITEM = 2
private const val EMPTY_STATE_ITEM = 3

class UserPreferencesListAdapter(val behaviour: Behaviour?) : RecyclerView.Adapter<UserPreferencesListItemHolder>() {
    interface Behaviour {
        /**
         * Receives the account number, its AccountType and whether the account is now included.
         */
        fun onPreferenceUpdated(accountNumber: String, accountType: AccountType, include: Boolean)
    }

    var data: List<UserPreferencesListItem> = emptyList()
        set(value) {
            // The whole list is swapped and every row rebound; there is no diffing, so going from
            // 3 to 5 items redraws all 5.
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: UserPreferencesListItemHolder, position: Int) {
        // Holders get the possibly null behaviour as is.
        holder.bind(data[position], behaviour)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserPreferencesListItemHolder {
        return when (viewType) {
            ACCOUNT_PREFERENCES_HEADER_ITEM -> {
                val binding = ViewHolderMyspendAccountPreferenceHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                UserPreferencesListItemHolder.AccountPreferencesHeaderItemHolder(binding)
            }
            ACCOUNT_PREFERENCES_ITEM -> {
                val binding = ViewHolderMyspendAccountPreferenceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                UserPreferencesListItemHolder.AccountPreferenceItemHolder(binding)
            }
            EMPTY_STATE_ITEM -> {
                val binding = ViewHolderMyspendAccountPreferenceEmptyStateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                UserPreferencesListItemHolder.EmptyStateItemHolder(binding)
            }
            else -> {
                val binding = ViewHolderNullItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                UserPreferencesListItemHolder.NullItemHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        // An empty list shows no rows; an empty state appears only if data holds an
        // EmptyStateItem.
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so a new UserPreferencesListItem subtype will not compile
        // until it is given a code here.
        return when (data[position]) {
            is UserPreferencesListItem.AccountPreferencesHeaderItem -> ACCOUNT_PREFERENCES_HEADER_ITEM
            is UserPreferencesListItem.AccountPreferenceItem -> ACCOUNT_PREFERENCES_ITEM
            is UserPreferencesListItem.EmptyStateItem -> EMPTY_STATE_ITEM
        }
    }
}
