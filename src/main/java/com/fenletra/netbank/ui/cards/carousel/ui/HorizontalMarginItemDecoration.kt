/*
 * Spaces RecyclerView items horizontally: every item gets a right margin, and all but the item at
 * adapter position 0 also get a left margin, so two neighbours end up twice the margin apart.
 */
package com.fenletra.netbank.ui.cards.carousel.ui

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class HorizontalMarginItemDecoration(context: Context, horizontalMarginInDp: Int) :
    RecyclerView.ItemDecoration() {
    /**
     * The Int is passed to getDimension as a dimension resource id; the float pixel result is
     * truncated, so 16.75 becomes 16.
     */
    private val horizontalMarginInPx: Int =
        context.resources.getDimension(horizontalMarginInDp).toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The first item has no left margin
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = 0
        } else {
            outRect.left = horizontalMarginInPx
        }
        outRect.right = horizontalMarginInPx
    }
}
