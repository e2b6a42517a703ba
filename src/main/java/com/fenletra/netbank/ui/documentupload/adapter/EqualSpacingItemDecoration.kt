/*
 * Spreads spacing evenly across the columns of a grid. With spanCount 3 and spacing 12, the
 * columns get left/right offsets of 12/4, 8/8 and 4/12, so every gap adds up to 12. Only the first
 * row gets top spacing.
 */
package com.fenletra.netbank.ui.documentupload.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class EqualSpacingItemDecoration(private val spanCount: Int, private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount

        outRect.left = spacing - column * spacing / spanCount
        outRect.right = (column + 1) * spacing / spanCount

        if (position < spanCount) {
            outRect.top = spacing
        }
        outRect.bottom = spacing
    }
}
