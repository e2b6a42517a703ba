/*
 * Lays out one RecyclerView over a single mutable tile list. Rows from 0 up to the shown count are
 * the tiles whose visible flag is set, the next row is a header, and the remaining rows are the
 * hidden tiles. Each row is found again by filtering the list on every call. Taps, removals and
 * reorder gestures are not applied here but reported to the TileActionListener. removeTile,
 * addTile and moveTile change the shared list and notify the affected rows. Reordering is by
 * dragging from a tile's reorder button, through an ItemTouchHelper created on attach, or by the
 * up and down keys on that button.
 */
package com.fenletra.dashboard.ui.feature.dashboard.adapter

import android.annotation.SuppressLint
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.dashboard.data.model.DashboardContainerModel
import com.fenletra.dashboard.data.model.DashboardContainerType
import com.fenletra.dashboard.ui.R
import com.fenletra.dashboard.ui.databinding.ViewTileCustomisationHeaderBinding
import com.fenletra.dashboard.ui.databinding.ViewTileCustomisationInvisibleBinding
import com.fenletra.dashboard.ui.databinding.ViewTileCustomisationVisibleBinding
import com.fenletra.dashboard.ui.feature.customisation.view.InvisibleTileViewHolder
import com.fenletra.dashboard.ui.feature.customisation.view.VisibleTileViewHolder

/**
 * View type tags, used only to tell the three row kinds apart in getItemViewType and
 * onCreateViewHolder.
 */
private const val VISIBLE_TILE_ITEM = 1
private const val HEADER_ITEM = 2
private const val INVISIBLE_TILE_ITEM = 3

/**
 * The customise-home list: the tiles shown on the dashboard (removable, reorderable by drag or by
 * the up and down keys), then a header, then the tiles that can be added. The tile list is the
 * presenter's own, shared through [setData], so every change here is what the presenter saves.
 */
class TileCustomisationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The customise screen's tile actions, handled by its presenter.
     */
    interface TileActionListener {
        /**
         * Positions passed to these callbacks are adapter rows read from bindingAdapterPosition
         * when the action happens, so they reflect moves made after the row was bound.
         */
        fun onInvisibleTileSelected(tile: DashboardContainerModel, position: Int)
        fun onVisibleTileSelected(tile: DashboardContainerModel, position: Int)
        fun onTileMoved(tile: DashboardContainerModel, fromPosition: Int, toPosition: Int)
        fun onTileRemoved(tile: DashboardContainerModel, position: Int)
    }

    /**
     * The same list object the caller passes to setData, so every add, remove and move here also
     * changes the caller's list.
     */
    private var tiles: MutableList<DashboardContainerModel> = mutableListOf()
    private var listener: TileActionListener? = null
    /**
     * Compared with each hidden tile's appVersion to flag it as new; while this is null, no tile
     * is flagged.
     */
    private var applicationVersionName: String? = null
    /**
     * Null until onAttachedToRecyclerView runs; before that, a touch on the reorder button starts
     * no drag.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    /**
     * Recomputed on every read, in list order, so row positions stay right even when shown and
     * hidden tiles are interleaved in the list.
     */
    private val visibleTiles get() = tiles.filter { it.visible }
    private val invisibleTiles get() = tiles.filter { !it.visible }

    fun setApplicationVersionName(versionName: String) {
        applicationVersionName = versionName
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: MutableList<DashboardContainerModel>) {
        // The reference is kept, not copied, and every row is rebound because the new list may
        // differ in any row.
        tiles = data
        notifyDataSetChanged()
    }

    fun setListener(listener: TileActionListener) {
        this.listener = listener
    }

    /**
     * Takes the tile out of the list; position is its row in this adapter.
     */
    fun removeTile(tile: DashboardContainerModel, position: Int) {
        // Removes the first element equal to tile. The caller's position must be the tile's
        // current adapter row, or the wrong row is animated out.
        tiles.remove(tile)
        notifyItemRemoved(position)
    }

    /**
     * Puts the tile back by its visibility: a shown tile goes last among the shown ones, a hidden
     * tile first among the hidden ones.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addTile(tile: DashboardContainerModel) {
        // Inserts just after the last shown tile, or at index 0 when none is shown. For tiles
        // [A(v), B(v), X(h)], the new tile goes to index 2. The whole list is then rebound,
        // because the inserted tile's row depends on its visible flag and on the header between
        // the two sections.
        val lastVisible = tiles.indexOfLast { it.visible }
        tiles.add(lastVisible + 1, tile)
        notifyDataSetChanged()
    }

    /**
     * Moves a shown tile between two rows of the shown section.
     */
    fun moveTile(fromPosition: Int, toPosition: Int) {
        // Both positions are rows in the shown section. They are mapped to indices in the full
        // list, which may also hold hidden tiles. With tiles [A(v), X(h), B(v), C(v)] and
        // moveTile(0, 2): from is 0 and to is 3. After removeAt(0) the list is [X, B, C], and
        // add(3, A) gives [X, B, C, A], so the shown order becomes B, C, A.
        val shown = visibleTiles
        val from = tiles.indexOf(shown[fromPosition])
        val to = tiles.indexOf(shown[toPosition])
        tiles.add(to, tiles.removeAt(from))
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * One extra row for the header, which always exists, even when the tile list is empty.
     */
    override fun getItemCount(): Int = tiles.size + 1

    /**
     * With 3 shown and 2 hidden tiles, rows 0 to 2 are visible tiles, row 3 is the header, and
     * rows 4 and 5 are hidden tiles.
     */
    override fun getItemViewType(position: Int): Int {
        val shownCount = visibleTiles.size
        return when {
            position < shownCount -> VISIBLE_TILE_ITEM
            position == shownCount -> HEADER_ITEM
            else -> INVISIBLE_TILE_ITEM
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Swipes are not enabled, so this helper only drags, and only when startDrag is called.
        itemTouchHelper = ItemTouchHelper(DragCallback()).also { it.attachToRecyclerView(recyclerView) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VISIBLE_TILE_ITEM -> VisibleTileViewHolder(ViewTileCustomisationVisibleBinding.inflate(inflater, parent, false))
            INVISIBLE_TILE_ITEM -> InvisibleTileViewHolder(ViewTileCustomisationInvisibleBinding.inflate(inflater, parent, false))
            else -> HeaderViewHolder(ViewTileCustomisationHeaderBinding.inflate(inflater, parent, false))
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VisibleTileViewHolder -> {
                // In the shown section, the row number is the index among visible tiles.
                val tile = visibleTiles[position]
                holder.bind(
                    titleRes = getTitle(tile.item),
                    hasSettings = tile.item == DashboardContainerType.SHORTCUTS,
                    settingsClickListener = { listener?.onVisibleTileSelected(tile, holder.bindingAdapterPosition) },
                    removeTileClickListener = { listener?.onTileRemoved(tile, holder.bindingAdapterPosition) },
                    reorderButtonTouchListener = { _, event ->
                        if (event.actionMasked == MotionEvent.ACTION_DOWN) itemTouchHelper?.startDrag(holder)
                        false
                    },
                    reorderButtonKeyListener = { _, keyCode, event ->
                        onReorderKey(tile, holder.bindingAdapterPosition, keyCode, event)
                    }
                )
            }

            is InvisibleTileViewHolder -> {
                // Skips the shown rows and the header. With 3 shown tiles, row 4 maps to hidden
                // index 4 - 3 - 1 = 0.
                val tile = invisibleTiles[position - visibleTiles.size - 1]
                holder.bind(
                    titleRes = getTitle(tile.item),
                    descriptionRes = 0,
                    drawableRes = 0,
                    isNew = tile.appVersion != null && tile.appVersion == applicationVersionName,
                    tileClickListener = { listener?.onInvisibleTileSelected(tile, holder.bindingAdapterPosition) }
                )
            }
        }
    }

    /**
     * Moves nothing itself; it reports the move to the listener and returns true so the key is
     * consumed. Key releases, other keys and a move past either end of the shown section return
     * false. For example, up on row 0 gives target -1, which is rejected.
     */
    private fun onReorderKey(tile: DashboardContainerModel, position: Int, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action != KeyEvent.ACTION_DOWN) return false
        val target = when (keyCode) {
            KeyEvent.KEYCODE_DPAD_UP -> position - 1
            KeyEvent.KEYCODE_DPAD_DOWN -> position + 1
            else -> return false
        }
        if (target !in visibleTiles.indices) return false
        listener?.onTileMoved(tile, position, target)
        return true
    }

    /**
     * Each listed container type maps to its title string; any other type gets 0.
     */
    private fun getTitle(type: DashboardContainerType): Int = when (type) {
        DashboardContainerType.HOME_BUYING_HUB -> R.string.hbc_tile_home_buying_hub_title
        DashboardContainerType.LOYALTY_CARDS -> R.string.tile_loyalty_card_title
        DashboardContainerType.CARDLESS_CASH -> R.string.tile_cardless_cash_title
        DashboardContainerType.CATEGORY_SPEND_LIMIT -> R.string.tile_category_spend_limit_title
        DashboardContainerType.FIND_US_V2 -> R.string.tile_find_us_title
        DashboardContainerType.SHOPPING_DEALS -> R.string.yello_hub_customisation_title
        DashboardContainerType.CASHFLOW_VIEW -> R.string.cash_flow_customisation_title
        DashboardContainerType.SPEND_CATEGORIES -> R.string.spend_categories_title
        DashboardContainerType.SHORTCUTS -> R.string.tile_shortcuts_title
        DashboardContainerType.SIMPLE_BALANCE -> R.string.tile_simple_balance_title
        else -> 0
    }

    private class HeaderViewHolder(binding: ViewTileCustomisationHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Drags shown tiles within the shown section only; each step is reported to the listener,
     * which moves the tile through [moveTile].
     */
    private inner class DragCallback : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        /**
         * Long press never starts a drag; the reorder button's ACTION_DOWN calls startDrag
         * instead. Its touch listener returns false, so the button still gets the event.
         */
        override fun isLongPressDragEnabled(): Boolean = false

        /**
         * Header and hidden rows get no drag directions, so they cannot be picked up.
         */
        override fun getDragDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
            if (viewHolder is VisibleTileViewHolder) super.getDragDirs(recyclerView, viewHolder) else 0

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Keeps the drag inside the shown section by refusing header and hidden targets. The
            // list is not changed here; each step goes to the listener with the tile at the
            // dragged row.
            if (target !is VisibleTileViewHolder) return false
            val from = viewHolder.bindingAdapterPosition
            val to = target.bindingAdapterPosition
            listener?.onTileMoved(visibleTiles[from], from, to)
            return true
        }

        /**
         * Never called, because the callback was built with no swipe directions.
         */
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
    }
}
