/*
 * Lets only selected account tiles be dragged, up or down, and turns each accepted drag step into
 * a MoveSelectedAccountTile intention for the list behaviour callback.
 */
package com.fenletra.netbank.ui.accounts.simplebalance.customisation

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.netbank.ui.accounts.simplebalance.customisation.viewholder.SelectedTileViewHolder

class TileReorderCallback(
    private val callback: SimpleBalanceCustomisationAdapter.ListBehaviourCallback
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int = if (viewHolder is SelectedTileViewHolder) {
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
    } else {
        0
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Dropping onto any row that is not a selected tile is refused, so a drag cannot cross the
        // separator into the unselected block; returning true tells ItemTouchHelper the move was
        // applied.
        return if (target is SelectedTileViewHolder) {
            callback.onIntention(
                CustomisationIntention.ListBehaviour.MoveSelectedAccountTile(
                    fromPosition = viewHolder.bindingAdapterPosition,
                    toPosition = target.bindingAdapterPosition
                )
            )
            true
        } else {
            false
        }
    }

    /**
     * Swipe flags are zero, so swipes never start and there is nothing to handle here.
     */
    override fun onSwiped(
        viewHolder: RecyclerView.ViewHolder,
        direction: Int
    ) {
        // Do nothing
    }
}
