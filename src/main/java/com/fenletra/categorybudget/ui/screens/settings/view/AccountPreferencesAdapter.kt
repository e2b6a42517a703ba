/*
 * Feeds a RecyclerView with header and account rows from a list of AccountPreferencesListItem.
 * getItemViewType maps each item's subtype to an int code, onCreateViewHolder turns that code into
 * the matching holder with an inflated binding, and onBindViewHolder hands the item to that
 * holder. Only account holders get the Behaviour callback, so account toggles flow back through
 * it.
 */
package com.fenletra.categorybudget.ui.screens.settings.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.categorybudget.ui.databinding.ListItemAccountPreferencesAccountItemBinding
import com.fenletra.categorybudget.ui.databinding.ListItemAccountPreferencesHeaderItemBinding

/**
 * View type codes; getItemViewType and onCreateViewHolder must agree on these values.
 */
private const val HEADER_ITEM: Int = 1
private const val ACCOUNT_ITEM: Int = 2

class AccountPreferencesAdapter(
    private val behaviour: AccountPreferencesListItemHolder.Behaviour
) : RecyclerView.Adapter<AccountPreferencesListItemHolder>() {

    /**
     * Assigning a new list redraws every row through notifyDataSetChanged, with no per-item
     * diffing; changing the contents of the current list does not run this setter, so nothing is
     * redrawn.
     */
    var items: List<AccountPreferencesListItem> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: AccountPreferencesListItemHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AccountPreferencesListItemHolder {
        return when (viewType) {
            HEADER_ITEM -> {
                AccountPreferencesListItemHolder.HeaderItemHolder(
                    ListItemAccountPreferencesHeaderItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            ACCOUNT_ITEM -> {
                AccountPreferencesListItemHolder.AccountItemHolder(
                    ListItemAccountPreferencesAccountItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    behaviour
                )
            }

            else -> {
                // Reached only for a code other than the two above, which getItemViewType never
                // returns.
                throw Throwable("No ViewHolder defined for item type")
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is AccountPreferencesListItem.HeaderItem -> HEADER_ITEM
            is AccountPreferencesListItem.AccountItem -> ACCOUNT_ITEM
        }
    }
}
