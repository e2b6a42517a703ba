package com.fenletra.honeycomb.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import kotlin.math.max

/**
 * This chip implements the respect no uncheck value.
 *
 * If the chip is clicked while checked,
 * and the no uncheck value is true, it does not run the uncheck.
 *
 * Chip size will also adapt itself to best fit full container based on the
 * current number of visible children and the chipSpacingHorizontal value.
 *
 */
open class BaseChip @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = com.google.android.material.R.attr.chipStyle
) : Chip(context, attrs, defStyle) {

    var noUncheck = true

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // This is the width the parent offered, not the chip's own measured content width.
        val measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        when (val parentView = parent) {
            is ChipGroup -> {
                var visibleChildrenCount = 0
                for (index in 0 until parentView.childCount) {
                    if (parentView.getChildAt(index).visibility != GONE) {
                        visibleChildrenCount += 1
                    }
                }

                // A lone visible chip keeps its natural width. Example: offered width 300, spacing
                // 8, 3 visible chips gives (300 - 16) / 3 - 1 = 93.
                if (visibleChildrenCount > 1) {
                    // The max keeps the chip from shrinking below its own content width when the
                    // equal share is smaller.
                    setMeasuredDimension(
                        max(
                            (measuredWidth - parentView.chipSpacingHorizontal
                                * (visibleChildrenCount - 1)) / visibleChildrenCount - 1,
                            this.measuredWidth
                        ),
                        measuredHeight
                    )
                }
            }
        }
    }

    override fun performClick(): Boolean {
        // Clicking a checked chip returns false without calling super, so neither the toggle nor
        // the click listeners run.
        return if (isChecked() && noUncheck) {
            false
        } else {
            super.performClick()
        }
    }
}
