/*
 * Renders each tab of a MoneyBarChart as a DrillDownMoneyBarChartItem. It copies the chart's bar
 * sizing and maximum amount into the item, adds end spacing to the last bar when the pager has
 * enough pages, then binds the item's text, height and drawables through bindCallBack.
 */
package com.fenletra.categorybudget.ui.extensions.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.view.updateMarginsRelative
import com.fenletra.potentialhoneycomb.moneybarchart.MoneyBarChart
import com.google.android.material.tabs.TabLayout

@SuppressLint("CustomViewStyleable")
class DrillDownMoneyBarChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MoneyBarChart(context, attrs) {

    /**
     * Only add margin to the last tab if there are more than two tabs (including last tab) in the view pager
     */
    private val minTabCountForEndMargin = 2

    @SuppressLint("InflateParams")
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val tabItem = DrillDownMoneyBarChartItem(context).also {
            it.barWidth = barWidth
            it.barItemWidth = barItemWidth
            it.amountTopOfBar = amountTopOfBar
            it.maxAmount = maxAmount
            viewPager?.adapter?.also { adapter ->
                if (adapter.itemCount > minTabCountForEndMargin && position + 1 == adapter.itemCount) {
                    it.barItem.run {
                        // This requires barItem's layout params to be MarginLayoutParams; any
                        // other type makes the cast throw.
                        val layoutParam = layoutParams as ViewGroup.MarginLayoutParams
                        val endMargin = endOfChartSpacing
                        layoutParam.updateMarginsRelative(layoutParam.marginStart, layoutParam.topMargin, endMargin, layoutParam.bottomMargin)
                        // Assigning the params back is what makes the view lay out again with the
                        // new end margin.
                        layoutParams = layoutParam
                    }
                }
            }
        }
        // The custom view is set even when bindCallBack is null, in which case the item is shown
        // unbound.
        tab.customView = tabItem
        bindCallBack?.apply {
            // The flag is sticky: once any tab has a positive amount it turns false and later tabs
            // cannot turn it back. For example, amounts 0, -5, 10 keep it true for the first two
            // tabs and false from the third.
            indicatorLineYFixedAtMid = getAmount(position) <= 0 && indicatorLineYFixedAtMid
            // When the callback returns no custom selected drawable, the chart-wide
            // selectedBarDrawable is used.
            tabItem.bind(
                dateText = getDateText(position),
                amount = getAmount(position),
                amountText = getAmountText(position),
                barSelectedDrawable = getCustomSelectedBarDrawable(position)
                    ?: selectedBarDrawable,
                barUnselectedDrawable = unselectedBarDrawable
            )
        }
    }

    /**
     * Callback for binding the bar chart data to tab
     */
    interface BindCallBack : MoneyBarChart.BindCallBack {
    }
}
