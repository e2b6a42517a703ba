/*
 * Shows a bar chart of money amounts for one insight item. The first bind creates an
 * InsightsMoneyBarAdapter sized to the chart items and links the chart to the ViewPager2. Every
 * bind then installs a fresh callback over the current items, sets the chart's maximum from the
 * largest value and selects the last bar. The callback answers the chart's questions for each
 * position: amount, date label and bar colour.
 */
package com.fenletra.businessinsights.ui.insights.view.cashflowinsights.details.viewholder

import android.graphics.drawable.ColorDrawable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.fenletra.businessinsights.business.domain.BarChartItem
import com.fenletra.businessinsights.ui.databinding.ItemMoneyChartBinding
import com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.details.InsightDetailsUiItem
import com.fenletra.businessinsights.ui.view.insightsmoneybar.InsightsMoneyBarAdapter
import com.fenletra.businessinsights.ui.view.insightsmoneybar.InsightsMoneyBarChart
import com.fenletra.honeycomb.R

class MoneyChartViewHolder(
    private val viewBinding: ItemMoneyChartBinding,
) : RecyclerView.ViewHolder(viewBinding.root) {
    /**
     * Stays null until the first bind; once it is non-null, later binds skip the setup step.
     */
    private var insightsMoneyBarAdapter: InsightsMoneyBarAdapter? = null

    private fun bindMoneyBarChart(items: List<BarChartItem>) {

        viewBinding.chart.apply {
            setBarItemBindCallBack(getBarItemBindCallBack(items))
            // With an empty list there is no maximum, so maxAmount falls back to 0.0.
            maxAmount = (items.maxByOrNull { it.value })?.value ?: 0.0
            renderAndSetSelectedPosition(position = items.size - 1)
        }
    }

    private fun colorDrawable(colorId: Int): ColorDrawable {
        return ColorDrawable(
            ContextCompat.getColor(viewBinding.root.context, colorId)
        )
    }

    private fun getBarItemBindCallBack(items: List<BarChartItem>) =
        object : InsightsMoneyBarChart.BindCallBack {
            // Selected and unselected bars use the same rule, so a bar's colour follows its
            // highlight flag and position, not its selection state.
            override fun getCustomSelectedBarDrawable(position: Int): ColorDrawable {
                return getDrawable(
                    position = position,
                    size = items.size,
                    highlight = items[position].highlight
                )
            }

            override fun getCustomUnselectedBarDrawable(position: Int): ColorDrawable {
                return getDrawable(
                    position = position,
                    size = items.size,
                    highlight = items[position].highlight
                )
            }

            override fun getAmount(position: Int): Double {
                return items[position].value
            }

            override fun getDateText(position: Int): String {
                return items[position].title
            }
        }

    /**
     * A highlight of true gives the brand colour, false gives the background highlight colour, and
     * null falls back to position: only the first bar of a one- or two-bar chart gets the brand
     * colour. For example, size 2 at position 0 gives brand, while size 3 at position 0 gives
     * background.
     */
    private fun getDrawable(position: Int, size: Int, highlight: Boolean?): ColorDrawable {

        val selectedBarColor = colorDrawable(R.color.infographicBrand)
        val unselectedBarColor = colorDrawable(R.color.backgroundHighlight)

        val startColour = if (size <= 2 && position == 0) {
            selectedBarColor
        } else {
            unselectedBarColor
        }

        return if (highlight == true) {
            selectedBarColor
        } else if (highlight == false) {
            unselectedBarColor
        } else {
            startColour
        }
    }

    private fun setupMoneyBarChart(items: List<BarChartItem>) {
        insightsMoneyBarAdapter = InsightsMoneyBarAdapter(itemCount = items.size)
        viewBinding.viewPager.adapter = insightsMoneyBarAdapter
        viewBinding.chart.apply {
            highContrast = false
            showIndicatorLine = false
            setViewPager2(
                viewPager = viewBinding.viewPager,
                getBarItemBindCallBack(items)
            )
        }
    }

    fun bind(moneyChartItem: InsightDetailsUiItem.MoneyChartUiItem) {
        if (insightsMoneyBarAdapter == null) {
            setupMoneyBarChart(items = moneyChartItem.chartItems)
        }
        bindMoneyBarChart(items = moneyChartItem.chartItems)
    }
}
