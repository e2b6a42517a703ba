package com.fenletra.productcatalogue.commonui.base

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.honeycomb.R

class VerticalPaddingItemDecoration(val recyclerViewSpacingMap: Map<List<Int>, Int>) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition: Int = parent.getChildAdapterPosition(view)
        val viewType: Int? = parent.adapter?.getItemViewType(itemPosition)

        // Unlike the margin decoration, the map values here are used directly as pixel values,
        // while the fallback is resolved from spacing3x.
        val spacing =
            recyclerViewSpacingMap.entries.firstOrNull { it.key.contains(viewType) }?.value
                ?: parent.resources.getDimensionPixelSize(R.dimen.spacing3x)

        parent.adapter?.let {
            val itemCount: Int = it.itemCount
            if (parent.getChildAdapterPosition(view) == itemCount - 1) {
                // Spacing is applied as an item offset, so it is recomputed if the view is recycled
                // into another position.
                outRect.bottom = spacing
            }

        }

        // Top padding is set on the view, alongside the bottom offset of a visible last item.
        if (view.visibility == View.VISIBLE) {
            view.setPadding(view.paddingLeft, spacing, view.paddingRight, view.paddingBottom)
        }
    }
}
