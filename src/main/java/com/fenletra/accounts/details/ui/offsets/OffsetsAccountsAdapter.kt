/*
 * Adapter for the offset accounts list, holding account rows and settings rows in one list.
 * getItemViewType maps each item to a type, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder hands it the item. loadItems replaces the whole list.
 */
package com.fenletra.accounts.details.ui.offsets

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.accounts.details.ui.databinding.OffsetAccountViewItemBinding
import com.fenletra.accounts.details.ui.databinding.OffsetSettingsViewItemBinding

class OffsetsAccountsAdapter(
    private val behaviour: OffsetsAccountsBaseViewHolder.OffsetsAccountsBehaviour
) : RecyclerView.Adapter<OffsetsAccountsBaseViewHolder>() {

    private var listItems = mutableListOf<OffsetsInfoItem>()

    override fun onBindViewHolder(holder: OffsetsAccountsBaseViewHolder, position: Int) {
        holder.bind(listItems[position])
    }

    /**
     * Any type other than OFFSET_ACCOUNT_ITEM gets a settings holder, which is the only holder
     * given the behaviour callbacks.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OffsetsAccountsBaseViewHolder =
        when (viewType) {
            OFFSET_ACCOUNT_ITEM -> {
                OffsetAccountViewHolder(
                    OffsetAccountViewItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            else -> {
                OffsetSettingViewHolder(
                    OffsetSettingsViewItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    behaviour = behaviour
                )
            }
        }

    override fun getItemCount(): Int {
        return listItems.size
    }

    /**
     * The when has no else, so it covers every subtype of OffsetsInfoItem: account items map to 0
     * and settings items to 1.
     */
    override fun getItemViewType(position: Int): Int =
        when (listItems[position]) {
            is OffsetsInfoItem.OffsetAccountItem -> {
                OFFSET_ACCOUNT_ITEM
            }
            is OffsetsInfoItem.SettingsItem -> {
                OFFSETS_SETTINGS_ITEM
            }
        }

    fun loadItems(items: List<OffsetsInfoItem>) {
        // The old size is kept before clearing so the removal notice covers the old rows. With 3
        // old and 5 new items, removal of 0..2 is notified, then insertion of 0..4.
        val listSize = listItems.size
        listItems.clear()
        notifyItemRangeRemoved(0, listSize)
        listItems.addAll(items)
        notifyItemRangeInserted(0, listItems.size)
    }

    companion object {
        private const val OFFSET_ACCOUNT_ITEM = 0
        private const val OFFSETS_SETTINGS_ITEM = 1
    }
}
