/*
 * Measures its pages once with unbounded height and keeps the tallest as its height. On every
 * later measure pass, it gives ViewPager that value as an exact height spec. If there are no pages
 * yet or all measure to zero, the flag stays false and the parent's spec is used until a later
 * pass finds a positive height. The cached height is never reset, so pages added or grown
 * afterwards do not change it.
 */
package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager

/**
 * A [ViewPager] that measures its children once and then keeps the tallest measured
 * child height as its own exact height.
 */
internal class WrappedViewPager(
    context: Context,
    attrs: AttributeSet,
) : ViewPager(
    context,
    attrs,
) {
    private var didCalculateMaxHeight: Boolean = false

    private var maxHeight: Int = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var currentMeasureSpec = heightMeasureSpec
        if (didCalculateMaxHeight) {
            currentMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.EXACTLY)
        } else {
            var height = 0
            // An UNSPECIFIED spec lets each child report its natural height; for example, pages of
            // 120 and 300 pixels give maxHeight 300.
            val invalidMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

            maxHeight =
                children
                    .map { view ->
                        view.measure(
                            widthMeasureSpec,
                            invalidMeasureSpec,
                        )
                        view.measuredHeight
                    }
                    .maxOrNull() ?: height

            // Zero is not cached, so an empty or not-yet-laid-out pager is measured again next
            // time.
            if (maxHeight > 0) {
                currentMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.EXACTLY)
                didCalculateMaxHeight = true
            }
        }

        super.onMeasure(
            widthMeasureSpec,
            currentMeasureSpec,
        )
    }
}
