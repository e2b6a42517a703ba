/*
 * Extends MoneyBarChart so that each tab shows an InsightsMoneyBarChartItem sized from the chart's
 * own bar settings. onConfigureTab builds the item, sets it as the tab's custom view and then
 * fills it through the stored bind callback. Binding happens only when that callback is this
 * file's BindCallBack, which adds a per-position unselected drawable.
 */
package com.fenletra.businessinsights.ui.view.insightsmoneybar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.fenletra.potentialhoneycomb.moneybarchart.MoneyBarChart
import com.google.android.material.tabs.TabLayout

class InsightsMoneyBarChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MoneyBarChart(context, attrs) {

    /**
     * Bind [InsightsMoneyBarChartItem] using the [BindCallBack]
     */
    private fun bindBarItem(barItem: InsightsMoneyBarChartItem, position: Int) {
        // Copying the inherited property into a local lets the smart cast below hold; a callback
        // that is only a MoneyBarChart.BindCallBack fails the check and leaves the item unbound.
        val bindCallback = bindCallBack
        if (bindCallback is BindCallBack) {
            // A null custom selected drawable falls back to the chart's selectedBarDrawable, but
            // the unselected drawable has no fallback and may be null.
            barItem.bind(
                dateText = bindCallback.getDateText(position),
                amount = bindCallback.getAmount(position),
                amountText = bindCallback.getAmountText(position),
                barSelectedDrawable = bindCallback.getCustomSelectedBarDrawable(position)
                    ?: selectedBarDrawable,
                barUnselectedDrawable = bindCallback.getCustomUnselectedBarDrawable(position)
            )

            // The accessibility description joins the date text with the raw getAmount value, not
            // the formatted getAmountText.
            barItem.contentDescription =
                "${bindCallback.getDateText(position)}, ${bindCallback.getAmount(position)}"
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val barItem = InsightsMoneyBarChartItem(context).apply {
            barWidth = this@InsightsMoneyBarChart.barWidth
            barItemWidth = this@InsightsMoneyBarChart.barItemWidth
            amountTopOfBar = this@InsightsMoneyBarChart.amountTopOfBar
            maxAmount = this@InsightsMoneyBarChart.maxAmount
        }

        tab.customView = barItem

        bindBarItem(barItem, position)
    }

    @Suppress("FunctionNaming")
    fun setBarItemBindCallBack(barItemBindCallBack: MoneyBarChart.BindCallBack) {
        // The parameter accepts the base interface, but bindBarItem only binds items when this is
        // an InsightsMoneyBarChart.BindCallBack.
        bindCallBack = barItemBindCallBack
    }

    /**
     * Abstract Interface of [MoneyBarChart.BindCallBack] to be used for selectedBarDrawable and unselectedBarDrawable customization
     */
    interface BindCallBack : MoneyBarChart.BindCallBack {

        /**
         * Set custom bar unselected drawable
         * @param position current position index
         * @return drawable for the unselected bar
         */
        fun getCustomUnselectedBarDrawable(position: Int): Drawable?

    }

}
