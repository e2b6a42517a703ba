/*
 * Shows a flat list of `ActionSelector` items, all using the same card layout and
 * `AccountSelectorBottomSheetListViewHolder`. Every row is bound with the shared attachment, both
 * listeners and the current selected position, and the caller updates that position through
 * `selectedAccountPositionInList`.
 */
package com.fenletra.chat.ceba.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.chat.ceba.data.model.ActionSelector
import com.fenletra.chat.ceba.data.model.Attachment
import com.fenletra.chat.ceba.ui.NotifyChangeListener
import com.fenletra.chat.ceba.ui.SelectedAccountDataUpdateListener
import com.fenletra.chat.ceba.ui.viewholder.AccountSelectorBottomSheetListViewHolder
import com.fenletra.netbank.ui.ceba.databinding.AccountSelectorCardUiBinding

class AccountSelectorBottomSheetAdapter(
    private val attachment: Attachment,
    private val accountListData: List<ActionSelector>,
    private val notifyChangeListener: NotifyChangeListener,
    private val selectedAccountDataUpdateListener: SelectedAccountDataUpdateListener
) : RecyclerView.Adapter<AccountSelectorBottomSheetListViewHolder>() {

    /**
     * Starts at -1 for no selection and is passed to every row on bind.
     */
    private var selectedAccountPosition = -1

    /**
     * This `bind` call omits the trailing `true` argument that the mixed-type adapter passes.
     */
    override fun onBindViewHolder(holder: AccountSelectorBottomSheetListViewHolder, itemPosition: Int) {
        val actionSelector = accountListData[itemPosition]
        holder.bind(
            attachment,
            actionSelector,
            itemPosition,
            notifyChangeListener,
            selectedAccountDataUpdateListener,
            selectedAccountPosition
        )
    }

    /**
     * `viewType` is ignored because there is only one row kind, so every row inflates the card
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountSelectorBottomSheetListViewHolder {
        val binding = AccountSelectorCardUiBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return AccountSelectorBottomSheetListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return accountListData.size
    }

    /**
     * Stores the position without notifying the adapter, so visible rows change only after the
     * caller triggers a rebind.
     */
    fun selectedAccountPositionInList(position: Int) {
        selectedAccountPosition = position
    }
}
