/*
 * Shows the customisation list as four view types chosen from each ViewItem: subtitle, selected
 * account, the "add accounts" separator and unselected account. Tile clicks from the view holders
 * and drag moves from the ItemTouchHelper go through one shared ListBehaviourCallback. That
 * callback forwards every change to onBehaviourUpdated. New lists are diffed by account id for
 * account items and by class for every other item.
 */
package com.fenletra.netbank.ui.accounts.simplebalance.customisation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.netbank.ui.accounts.databinding.SimpleBalanceCustomisationAddAccountsTileBinding
import com.fenletra.netbank.ui.accounts.databinding.SimpleBalanceCustomisationSelectedTileBinding
import com.fenletra.netbank.ui.accounts.databinding.SimpleBalanceCustomisationSubtitleTileBinding
import com.fenletra.netbank.ui.accounts.databinding.SimpleBalanceCustomisationUnselectedTileBinding
import com.fenletra.netbank.ui.accounts.simplebalance.customisation.viewholder.AddAccountsViewHolder
import com.fenletra.netbank.ui.accounts.simplebalance.customisation.viewholder.BaseCustomisationViewHolder
import com.fenletra.netbank.ui.accounts.simplebalance.customisation.viewholder.SelectedTileViewHolder
import com.fenletra.netbank.ui.accounts.simplebalance.customisation.viewholder.SubtitleViewHolder
import com.fenletra.netbank.ui.accounts.simplebalance.customisation.viewholder.UnselectedTileViewHolder

/**
 * The simple balance customisation list: the subtitle, the selected account tiles (dragged by their
 * reorder handle), the "add accounts" separator and the unselected account tiles. Every change the
 * user makes is passed to [onBehaviourUpdated].
 */
class SimpleBalanceCustomisationAdapter(
    private val onBehaviourUpdated: (CustomisationIntention.ListBehaviour) -> Unit
) : ListAdapter<ViewItem, BaseCustomisationViewHolder>(DIFF_CALLBACK) {

    /**
     * Receives the list changes from the tiles and from dragging.
     */
    fun interface ListBehaviourCallback {
        fun onIntention(intention: CustomisationIntention.ListBehaviour)
    }

    /**
     * This one instance is shared by the reorder callback and every tile holder, so all list
     * changes reach onBehaviourUpdated by the same path.
     */
    private val callback = ListBehaviourCallback { onBehaviourUpdated(it) }

    /**
     * Created once per adapter. Selected tiles start drags on it through the lambda given in
     * onCreateViewHolder.
     */
    private val itemTouchHelper = ItemTouchHelper(TileReorderCallback(callback))

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The helper does nothing until it is attached, so it is attached to whichever
        // RecyclerView takes this adapter.
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    /**
     * For example, an AccountItem with isSelected true gives type 1, and one with isSelected false
     * gives type 3.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is ViewItem.SubtitleItem -> VIEW_TYPE_SUBTITLE
        // SeparatorItem is matched by equality, not by type check, unlike the other branches.
        ViewItem.SeparatorItem -> VIEW_TYPE_ADD_ACCOUNTS
        is ViewItem.AccountItem -> if (item.isSelected) VIEW_TYPE_SELECTED else VIEW_TYPE_UNSELECTED
    }

    /**
     * Only types 0, 1 and 2 are checked, so type 3, and any other value, builds an
     * UnselectedTileViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCustomisationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_SUBTITLE ->
                SubtitleViewHolder(SimpleBalanceCustomisationSubtitleTileBinding.inflate(inflater, parent, false))
            VIEW_TYPE_ADD_ACCOUNTS ->
                AddAccountsViewHolder(SimpleBalanceCustomisationAddAccountsTileBinding.inflate(inflater, parent, false))
            // Only selected tiles get the drag starter, so only they can be reordered by dragging.
            VIEW_TYPE_SELECTED ->
                SelectedTileViewHolder(
                    SimpleBalanceCustomisationSelectedTileBinding.inflate(inflater, parent, false),
                    callback
                ) { viewHolder -> itemTouchHelper.startDrag(viewHolder) }
            else ->
                UnselectedTileViewHolder(SimpleBalanceCustomisationUnselectedTileBinding.inflate(inflater, parent, false), callback)
        }
    }

    /**
     * Every holder takes the base ViewItem, so each holder subtype must cope with the item it is
     * given.
     */
    override fun onBindViewHolder(holder: BaseCustomisationViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private companion object {
        const val VIEW_TYPE_SUBTITLE = 0
        const val VIEW_TYPE_SELECTED = 1
        const val VIEW_TYPE_ADD_ACCOUNTS = 2
        const val VIEW_TYPE_UNSELECTED = 3

        /**
         * Two AccountItems with the same account.id but different isSelected are the same item
         * with changed contents. DiffUtil therefore reports a change or move rather than a removal
         * and an insert.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ViewItem>() {
            override fun areItemsTheSame(oldItem: ViewItem, newItem: ViewItem): Boolean =
                if (oldItem is ViewItem.AccountItem && newItem is ViewItem.AccountItem) {
                    oldItem.account.id == newItem.account.id
                } else {
                    // Non-account items match any item of the same class. Two subtitles in one
                    // list would each match either subtitle in the other list.
                    oldItem::class == newItem::class
                }

            // Relies on ViewItem's equals, so a tile is rebound only when its item is not equal to
            // the old one.
            override fun areContentsTheSame(oldItem: ViewItem, newItem: ViewItem): Boolean = oldItem == newItem
        }
    }
}
