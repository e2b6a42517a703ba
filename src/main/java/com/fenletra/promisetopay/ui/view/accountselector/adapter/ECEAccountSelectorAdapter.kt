/*
 * Feeds a RecyclerView with account rows plus, when large scaling is on, one continue-button row.
 * getItemViewType tells rows apart by whether the entry is an Account, and the create and bind
 * methods pick the matching holder from that type. The ticked position lives here:
 * selectedAccountPositionInList stores it and refreshes the old and new rows, and each account
 * holder redraws its radio state by comparing that position with its own.
 */
package com.fenletra.promisetopay.ui.view.accountselector.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.netbank.domain.Account
import com.fenletra.promisetopay.ui.databinding.ListItemEceAccountSelectorBinding
import com.fenletra.promisetopay.ui.databinding.ListItemEceAccountSelectorButtonBinding
import com.fenletra.promisetopay.ui.view.accountselector.ECEAccountSelectorStateEventListener
import com.fenletra.promisetopay.ui.view.accountselector.viewholder.ECEAccountSelectorBottomSheetButtonViewHolder
import com.fenletra.promisetopay.ui.view.accountselector.viewholder.ECEAccountSelectorBottomSheetViewHolder

internal class ECEAccountSelectorAdapter(
    isLargeScaleFontEnable: Boolean,
    private val accountListData: MutableList<Any>,
    private val selectedAccountListener: ECEAccountSelectorStateEventListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Position of the ticked account row; -1 means none is ticked, since no row position equals
     * it.
     */
    private var selectedAccountPosition = -1
    private var previousSelectedItemPosition = -1

    init {
        // Appends the button marker to the caller's own list, so the button row follows every
        // account present at construction.
        if (isLargeScaleFontEnable) accountListData.add(BUTTON_ITEM_TYPE)
    }

    override fun getItemCount() = accountListData.size

    /**
     * Any entry that is not an Account, like the appended marker, is a button row; for [accountA,
     * accountB, 10] the types are 11, 11, 10.
     */
    override fun getItemViewType(position: Int) = if (accountListData[position] is Account) ACCOUNT_ITEM_TYPE else BUTTON_ITEM_TYPE

    companion object {
        private var BUTTON_ITEM_TYPE = 10
        private var ACCOUNT_ITEM_TYPE = 11
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ECEAccountSelectorBottomSheetButtonViewHolder -> holder.bind(selectedAccountListener)
            else -> (holder as ECEAccountSelectorBottomSheetViewHolder).bind(position, selectedAccountPosition, accountListData[position] as Account, selectedAccountListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == BUTTON_ITEM_TYPE) {
            ECEAccountSelectorBottomSheetButtonViewHolder(
                ListItemEceAccountSelectorButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            ECEAccountSelectorBottomSheetViewHolder(
                ListItemEceAccountSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

    /**
     * selectedAccountPositionInList function marks the corresponding radio button in the list
     */
    fun selectedAccountPositionInList(position: Int) {
        selectedAccountPosition = position
        // Refresh the previously ticked item only when the selection has changed
        if (selectedAccountPosition != previousSelectedItemPosition) {
            notifyItemChanged(previousSelectedItemPosition)
            previousSelectedItemPosition = selectedAccountPosition
        }
        // The new row is refreshed even when the selection is unchanged, so tapping the ticked row
        // again still rebinds it.
        notifyItemChanged(selectedAccountPosition)
    }
}
