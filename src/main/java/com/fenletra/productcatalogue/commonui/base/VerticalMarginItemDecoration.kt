/*
 * Gives each RecyclerView item a top offset, and the last adapter item a bottom offset too, sized
 * by a dimension resource chosen from the item's view type. Map keys are lists of view types and
 * values are dimension resource ids.
 */
package com.fenletra.productcatalogue.commonui.base

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.honeycomb.R

class VerticalMarginItemDecoration(val recyclerViewSpacingMap: Map<List<Int>, Int>) :
    RecyclerView.ItemDecoration() {
    private fun getViewSpacing(
        view: View,
        parent: RecyclerView
    ): Int {
        val itemPosition: Int = parent.getChildAdapterPosition(view)
        val viewType: Int? = parent.adapter?.getItemViewType(itemPosition)
        val res = parent.context.resources
        // The first entry whose list holds the type wins, in map iteration order. A null adapter
        // gives a null type, which matches no list, so spacing3x is used.
        return res.getDimensionPixelSize(recyclerViewSpacingMap.entries.firstOrNull { it.key.contains(viewType) }?.value
                ?: R.dimen.spacing3x)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val spacing = getViewSpacing(view, parent)
        // Invisible or gone views get no top offset.
        if (view.visibility == View.VISIBLE) {
            outRect.top = spacing
        }
        parent.adapter?.let {
            val itemCount = it.itemCount
            // Only the final adapter position gets bottom spacing.
            if (parent.getChildAdapterPosition(view) == itemCount - 1) {
                outRect.bottom = spacing
            }
        }
    }
}
