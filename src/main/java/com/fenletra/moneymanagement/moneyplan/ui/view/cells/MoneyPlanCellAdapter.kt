/*
 * Shows money plan cell entities in a RecyclerView, and each entity also builds its own view
 * holder. The view type is the ordinal of the cell type, so holder creation and binding both work
 * from the entity list. populateCells replaces the whole list and updateCellEntity changes one
 * entry by UUID. While the adapter is attached, a single decoration instance adds top spacing to
 * the first cell.
 */
package com.fenletra.moneymanagement.moneyplan.ui.view.cells

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.honeycomb.R
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCell
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellEntity

open class MoneyPlanCellAdapter : RecyclerView.Adapter<MoneyPlanCell>() {

    /**
     * This is built during construction by calling the open getItemDecoration, so an override
     * cannot rely on the subclass's own properties yet. The same instance must be kept so that
     * removal on detach matches the earlier add.
     */
    private val itemDecoration = getItemDecoration()

    val items = ArrayList<MoneyPlanCellEntity>()

    /**
     * Any entity whose type ordinal equals viewType can build the tile; for example, viewType 2
     * uses the first entity with ordinal 2. If no entity in the list has that ordinal, this
     * throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoneyPlanCell =
        items.firstOrNull { it.moneyPlanCellType.ordinal == viewType }
            ?.createTile(parent)
            ?.apply { onCreateTile() }
            ?: throw NoWhenBranchMatchedException("No moneyplan tile defined for item type")

    override fun onBindViewHolder(holder: MoneyPlanCell, position: Int) =
        holder.bind(items[position])

    override fun getItemCount(): Int = items.size

    // Adds top spacing above the first cell; the spacing is resolved once and cached.
    open fun getItemDecoration(): RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
        private var spacing: Int? = null

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            val spacingValue = spacing ?: view.resources.getDimensionPixelSize(
                R.dimen.spacing1x,
            ).also {
                spacing = it
            }
            val position = parent.getChildAdapterPosition(view)
            if (position == 0) {
                outRect.top = spacingValue
            }
        }
    }

    override fun getItemViewType(position: Int): Int =
        items[position].moneyPlanCellType.ordinal

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addItemDecoration(itemDecoration)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeItemDecoration(itemDecoration)
    }

    fun populateCells(cellEntities: List<MoneyPlanCellEntity>) {
        items.clear()
        items.addAll(cellEntities)
        notifyDataSetChanged()
    }

    fun updateCellEntity(cellEntity: MoneyPlanCellEntity) {
        val itemIndex = items.indexOfFirst {
            it.moneyPlanCellContainerUUID == cellEntity.moneyPlanCellContainerUUID
        }
        // The UUID must already be in the list; otherwise indexOfFirst yields -1 and this
        // assignment throws.
        items[itemIndex] = cellEntity
        notifyItemChanged(itemIndex)
    }
}
