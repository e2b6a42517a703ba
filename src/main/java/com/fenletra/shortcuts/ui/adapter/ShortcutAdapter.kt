/*
 * Shows a mixed list of headers, selected shortcuts and unselected shortcuts, and picks a row
 * layout from each item's class. Selected rows are handed this adapter, whose onTouch starts an
 * ItemTouchHelper drag on touch-down. While a drag runs, each step moves the item in the backing
 * list at once through moveShortcut. When the drag ends, one onShortcutMoved reports the net move.
 * Dragging works only after the adapter is attached to a RecyclerView, because the touch helper is
 * attached there.
 */
package com.fenletra.shortcuts.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.fenletra.shortcuts.ui.databinding.ViewSelectedShortcutBinding
import com.fenletra.shortcuts.ui.databinding.ViewShortcutHeaderBinding
import com.fenletra.shortcuts.ui.databinding.ViewUnselectedShortcutBinding
import com.fenletra.shortcuts.ui.viewholder.HeaderViewHolder
import com.fenletra.shortcuts.ui.viewholder.SelectedShortcutViewHolder
import com.fenletra.shortcuts.ui.viewholder.ShortcutItemViewHolder
import com.fenletra.shortcuts.ui.viewholder.UnselectedShortcutViewHolder
import com.fenletra.shortcuts.ui.viewitem.ShortcutsAdapterModel

/**
 * View type codes that getItemViewType returns and onCreateViewHolder switches on; the two must
 * stay in step.
 */
private const val VIEW_TYPE_HEADER = 0
private const val VIEW_TYPE_SELECTED = 1
private const val VIEW_TYPE_UNSELECTED = 2

/**
 * Lists the shortcut headers, the selected shortcuts (reordered by dragging their reorder button)
 * and the unselected ones.
 */
class ShortcutAdapter(
    private val behaviour: ShortcutItemViewHolder.ShortcutsListBehaviour,
    private val actionListener: ShortcutsActionListener,
) : RecyclerView.Adapter<ShortcutItemViewHolder>(), ReorderViewHolderListener {

    /**
     * Called at most once per finished drag, with the item now at toPosition and the drag's first
     * and last positions.
     */
    interface ShortcutsActionListener {
        fun onShortcutMoved(item: ShortcutsAdapterModel, fromPosition: Int, toPosition: Int)
    }

    /**
     * setItems stores the caller's list itself, so moves made here also change the caller's list.
     */
    private var items: MutableList<ShortcutsAdapterModel> = mutableListOf()

    /** Drags only within the selected shortcuts; the move is reported when the drag ends. */
    private val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0
    ) {
        // dragFrom is set only on the first accepted step of a drag, and dragTo on every step;
        // clearView resets both.
        private var dragFrom = RecyclerView.NO_POSITION
        private var dragTo = RecyclerView.NO_POSITION

        // Long press never starts a drag; only onTouch does.
        override fun isLongPressDragEnabled(): Boolean = false

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Headers, unselected rows and NO_POSITION (which getOrNull maps to null) are refused,
            // so a selected row never crosses out of the selected block.
            if (items.getOrNull(target.bindingAdapterPosition) !is ShortcutsAdapterModel.SelectedViewItem) {
                return false
            }
            // Example: steps 2→3 then 3→4 keep dragFrom at 2 and leave dragTo at 4, so one move
            // 2→4 is reported.
            if (dragFrom == RecyclerView.NO_POSITION) dragFrom = viewHolder.bindingAdapterPosition
            dragTo = target.bindingAdapterPosition
            moveShortcut(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
            return true
        }

        // The swipe directions are 0, so no swipe reaches this.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // A drag that returns to where it began (2→3→2) reports nothing, and neither does a
            // touch with no accepted step.
            if (dragFrom != RecyclerView.NO_POSITION && dragTo != RecyclerView.NO_POSITION && dragFrom != dragTo) {
                // The dragged item already sits at dragTo because each step moved it there.
                actionListener.onShortcutMoved(items[dragTo], dragFrom, dragTo)
            }
            dragFrom = RecyclerView.NO_POSITION
            dragTo = RecyclerView.NO_POSITION
        }
    })

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: MutableList<ShortcutsAdapterModel>) {
        items = newItems
        // Rebinds every row because the new list is not diffed against the old one.
        notifyDataSetChanged()
    }

    fun moveShortcut(fromPosition: Int, toPosition: Int) {
        if (fromPosition == toPosition) return
        // Remove then insert: [A,B,C] with 0→2 gives [B,C] and then [B,C,A]. Positions out of
        // range throw.
        items.add(toPosition, items.removeAt(fromPosition))
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    /**
     * Only the down event starts a drag; later events of the gesture are ignored here.
     */
    override fun onTouch(viewHolder: RecyclerView.ViewHolder, event: MotionEvent) {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            itemTouchHelper.startDrag(viewHolder)
        }
    }

    /**
     * Any item that is neither a header nor selected is drawn as unselected.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ShortcutsAdapterModel.HeaderItemView -> VIEW_TYPE_HEADER
        is ShortcutsAdapterModel.SelectedViewItem -> VIEW_TYPE_SELECTED
        else -> VIEW_TYPE_UNSELECTED
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortcutItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_HEADER -> HeaderViewHolder(ViewShortcutHeaderBinding.inflate(inflater, parent, false))
            // Only selected rows get this adapter as their reorder listener.
            VIEW_TYPE_SELECTED -> SelectedShortcutViewHolder(
                ViewSelectedShortcutBinding.inflate(inflater, parent, false), behaviour, this
            )
            else -> UnselectedShortcutViewHolder(
                ViewUnselectedShortcutBinding.inflate(inflater, parent, false), behaviour
            )
        }
    }

    /**
     * The holder gets the model whatever its subtype.
     */
    override fun onBindViewHolder(holder: ShortcutItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
