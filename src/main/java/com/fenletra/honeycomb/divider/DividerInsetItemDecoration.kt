package com.fenletra.honeycomb.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.honeycomb.R
import kotlin.math.roundToInt

/**
 * A dark divider to be used as a [RecyclerView.ItemDecoration]. The divider will be inset from the
 * start of the parent by [margin], and end at the end of the parent.
 *
 * @param context the Android context.
 * @param margin the dimension resource of the (start) margin used to inset the divider.
 * @param shouldShowDivider whether or not the divider shall be drawn based on the adapter position.
 *
 * @see DividerFullItemDecoration A variant without a margin
 * @see DividerMiddleItemDecoration A variant inset from the start and end by the margin
 */
class DividerInsetItemDecoration(
    context: Context,
    margin: Int,
    private val shouldShowDivider: (Int) -> Boolean = { true }
) : RecyclerView.ItemDecoration() {

    private val dividerDrawable = ContextCompat.getDrawable(
        context,
        R.drawable.divider_dark
    )!!
    // The dimension resource is rounded to whole pixels, for example 16.4 px becomes 16.
    private val margin = context.resources.getDimension(margin).roundToInt()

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

        // The clip starts at the margin too, so nothing drawn here reaches into the inset area.
        val left = if (parent.clipToPadding) {
            canvas.clipRect(
                parent.paddingStart + margin,
                parent.paddingTop,
                parent.width - parent.paddingEnd,
                parent.height - parent.paddingBottom
            )
            parent.paddingStart + margin
        } else {
            margin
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
