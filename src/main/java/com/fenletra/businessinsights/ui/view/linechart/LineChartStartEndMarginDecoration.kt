package com.fenletra.businessinsights.ui.view.linechart

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds the given margin before the first item and after the last one of a horizontal list.
 * (Written from its caller, the line chart.)
 */
class LineChartStartEndMarginDecoration(
    context: Context,
    @DimenRes marginRes: Int,
) : RecyclerView.ItemDecoration() {

    private val margin = context.resources.getDimensionPixelSize(marginRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) outRect.left = margin
        if (position != RecyclerView.NO_POSITION && position == (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.right = margin
        }
    }
}
