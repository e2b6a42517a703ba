package com.fenletra.honeycomb.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.honeycomb.R

/**
 * A light divider to be used as a [RecyclerView.ItemDecoration], spanning from the start to the
 * end of the parent.
 *
 * @param context the Android context.
 * @param shouldShowDivider whether or not the divider shall be drawn based on the adapter position.
 *
 * @see DividerAltInsetItemDecoration A variant inset from the start by a margin
 * @see DividerAltMiddleItemDecoration A variant inset from the start and end by a margin
 */
class DividerAltFullItemDecoration(
    context: Context,
    private val shouldShowDivider: (Int) -> Boolean = { true }
) : RecyclerView.ItemDecoration() {

    // Not null-checked at runtime beyond this assertion; construction throws if the drawable
    // cannot be loaded.
    private val dividerDrawable = ContextCompat.getDrawable(
        context,
        R.drawable.divider_light
    )!!

    private val bounds = Rect()
    // Filled by getItemOffsets and read by onDraw, so offsets must be computed before drawing for
    // a position to be looked up. Entries are never removed.
    private val positionMap: HashMap<Int, Boolean> = HashMap()

    override fun getItemOffsets(
        outRect: Rect,
        child: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val pos = parent.getChildAdapterPosition(child)
        positionMap[pos] = shouldShowDivider(pos)
        // A position missing from the map counts as shown, since only an explicit false hides the
        // divider.
        if (positionMap[pos] != false) {
            // The divider is drawn inside the bottom offset, so reserving its height keeps it from
            // overlapping the next item.
            outRect.set(0, 0, 0, dividerDrawable.intrinsicHeight)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null) {
            return
        }

        // Paired with restore below so the clip set here does not leak into later drawing on the
        // canvas.
        canvas.save()

        val left = if (parent.clipToPadding) {
            canvas.clipRect(
                parent.paddingStart,
                parent.paddingTop,
                parent.width - parent.paddingEnd,
                parent.height - parent.paddingBottom
            )
            parent.paddingStart
        } else {
            0
        }

        val right = if (parent.clipToPadding) {
            parent.width - parent.paddingEnd
        } else {
            parent.width
        }

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (positionMap[parent.getChildAdapterPosition(child)] != false) {
                parent.getDecoratedBoundsWithMargins(child, bounds)
                // Adding the translation makes the divider follow items while they animate.
                val bottom = bounds.bottom + Math.round(child.translationY)
                // Example: a decorated bottom of 200 with a 2 px drawable gives top 198, filling
                // the reserved offset.
                val top = bottom - dividerDrawable.intrinsicHeight
                dividerDrawable.setBounds(left, top, right, bottom)
                dividerDrawable.draw(canvas)
            }
        }

        canvas.restore()
    }
}
