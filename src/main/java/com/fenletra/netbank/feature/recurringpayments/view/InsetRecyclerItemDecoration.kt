/*
 * Draws a divider drawable under each visible RecyclerView row, inset left and right per view
 * holder class. A Builder fills an InsetMap and hands it to a new decoration. When that map has
 * entries, a row's divider shows only if the next adapter position is bound to a holder of the
 * same class; otherwise it collapses to zero height.
 */
package com.fenletra.netbank.feature.recurringpayments.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.netbank.ui.legacy.LegacyResources

class InsetRecyclerItemDecoration @JvmOverloads constructor(context: Context, resId: Int = LegacyResources.drawable.list_button_divider) : RecyclerView.ItemDecoration() {

    /**
     * A null drawable draws nothing, and the divider height counts as 0.
     */
    private val divider: Drawable? = ContextCompat.getDrawable(context, resId)
    /**
     * Left empty, every row gets a full-width divider with no holder-class check.
     */
    private var insetMap: InsetMap = InsetMap()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // With no adapter, the -2 fallback never equals a position, since getChildAdapterPosition
        // returns at least -1.
        if (parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: -2)) {
            outRect.setEmpty()
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft = parent.paddingLeft
        val dividerRight = parent.width - parent.paddingRight
        val childCount: Int = parent.childCount
        (0 until childCount).forEach {
            val child = parent.getChildAt(it)
            if (child != null) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                // With child.bottom 200, bottomMargin 8 and intrinsic height 2, the divider spans
                // 208 to 210, drawn over content because no offset is reserved.
                val dividerTop = child.bottom + params.bottomMargin
                var dividerBottom = dividerTop + (divider?.intrinsicHeight ?: 0)

                var insetLeft = 0
                var insetRight = 0
                if (!insetMap.isEmpty()) {
                    // findViewHolderForAdapterPosition returns null for positions not laid out, so
                    // the last visible row finds no next holder and gets no divider.
                    val currentHolderClass = parent.findViewHolderForAdapterPosition(parent.getChildAdapterPosition(child))?.javaClass
                    if (currentHolderClass != null && insetMap.containsKey(currentHolderClass)) {
                        val currentValue = insetMap[currentHolderClass]
                        insetLeft = currentValue?.insetLeft ?: 0
                        insetRight = currentValue?.insetRight ?: 0
                    }

                    // No visible divider unless the next item uses the same holder type
                    val nextHolderClass = parent.findViewHolderForAdapterPosition(parent.getChildAdapterPosition(child) + 1)?.javaClass
                    if (nextHolderClass == null || nextHolderClass != currentHolderClass) {
                        dividerBottom = dividerTop
                    }
                }

                // With width 360, no padding and insets 16 and 0, the bounds run from 16 to 360.
                divider?.setBounds(dividerLeft + insetLeft, dividerTop, dividerRight - insetRight, dividerBottom)
                divider?.draw(c)
            }
        }
    }

    class Builder(private val context: Context) {
        private var insetMap: InsetMap = InsetMap()

        /**
         * Registering the same class again replaces its earlier insets.
         */
        fun addInset(viewHolderClass: Class<out RecyclerView.ViewHolder>, leftInset: Int, rightInset: Int): Builder {
            insetMap[viewHolderClass] = InsetValue(leftInset, rightInset)
            return this
        }

        fun build(): InsetRecyclerItemDecoration {
            return InsetRecyclerItemDecoration(context).apply {
                // The map is shared by reference, so later addInset calls on this builder also
                // change the built decoration.
                this.insetMap = this@Builder.insetMap
            }
        }
    }

    /**
     * Keys are matched against exact runtime classes from javaClass, so a subclass of a registered
     * holder gets no inset.
     */
    class InsetMap : HashMap<Class<out RecyclerView.ViewHolder>, InsetValue>()

    class InsetValue(internal var insetLeft: Int, internal var insetRight: Int)
}
