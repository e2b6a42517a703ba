/*
 * Lays out a vertical list of SmallTextBulletPoint rows, numbered from 1, and rebuilds every row
 * from scratch each time bulletPoints is assigned.
 */
package com.fenletra.savings.smartsavings.ui.view.widgets

import android.content.Context
import android.util.AttributeSet

import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseCustomLinearLayout

class SmallTextBulletPoints @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCustomLinearLayout(context, attrs, defStyle) {

    /**
     * Only assigning a new list triggers a rebuild. Changing the contents of the current list
     * leaves the views as they are.
     */
    var bulletPoints: List<String> = ArrayList()
        set(value) {
            field = value
            updateBulletPoints()
        }

    init {
        orientation = VERTICAL
    }

    private fun updateBulletPoints() {
        // Clears the old rows first, so reassigning the list replaces the rows rather than
        // appending to them.
        removeAllViews()
        bulletPoints.forEachIndexed { i, it ->
            val point = SmallTextBulletPoint(context)
            // Added first so the point has layout params for the margin below
            addView(point)
            point.apply {
                index = i + 1
                bulletPoint = it
                // Only rows after the first get the spacing3x top margin. Three points therefore
                // get margins of 0, spacing3x and spacing3x, and no gap appears above the first
                // row. getDimension returns pixels as a float, which toInt truncates.
                if (i > 0) (this.layoutParams as? LayoutParams)?.topMargin =
                    resources.getDimension(R.dimen.spacing3x)
                        .toInt()
            }
        }
    }
}
