/*
 * Adapts MoneyBarChartItem for the insights chart. On construction it sets the bar width from a
 * dimension and lets the date wrap its height. Each selection change resets the date styling and
 * swaps the bar image between the two drawables.
 */
package com.fenletra.businessinsights.ui.view.insightsmoneybar

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.fenletra.honeycomb.R
import com.fenletra.potentialhoneycomb.moneybarchart.MoneyBarChartItem

class InsightsMoneyBarChartItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MoneyBarChartItem(context, attrs) {


    init {
        setBarItemDimensions()
    }

    private fun setBarItemDimensions() {
        viewBinding.barItem.layoutParams.width = resources.getDimensionPixelSize(
            R.dimen.money_bar_item_width
        )
        viewBinding.date.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // The background and text style are reset for both states, so the date looks the same
        // whether or not the bar is selected.
        viewBinding.date.background = null
        changeTextStyle(R.style.Text14SecondaryCenter)
        viewBinding.barImage.setImageDrawable(
            if (selected) {
                barSelectedDrawable
            } else {
                barUnselectedDrawable
            }
        )
    }
}
