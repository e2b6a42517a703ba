/*
 * Checks the money chart row of InsightDetailsAdapter under Robolectric. The adapter creates a
 * MoneyChartViewHolder for a MoneyChartUiItem. Binding sets the chart's scale to the largest bar
 * value and fills a view pager with one page per bar. A second bind of the same holder from
 * another adapter rescales the chart but keeps the pager set up on the first bind.
 */
package com.fenletra.businessinsights.ui.insights.view.cashflowinsights.details.viewholder

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import com.fenletra.businessinsights.business.domain.BarChartItem
import com.fenletra.businessinsights.ui.databinding.ItemMoneyChartBinding
import com.fenletra.businessinsights.ui.insights.view.cashflowinsights.details.InsightDetailsAdapter
import com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.details.InsightDetailsUiItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoneyChartViewHolderTest {

    /**
     * The row is inflated with a MaterialComponents theme layered on the plain test application.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light,
    )

    /**
     * A single adapter item: a money chart with one bar per value, labelled M0, M1 and so on, with
     * callbacks that do nothing.
     */
    private fun adapter(vararg values: Double) = InsightDetailsAdapter(
        items = listOf(
            InsightDetailsUiItem.MoneyChartUiItem(
                values.mapIndexed { index, value -> BarChartItem("M$index", value, null) }
            )
        ),
        onActionItemSelection = {},
        onHelpSelection = { _, _ -> },
        onThingsYouShouldKnowSelection = {},
    )

    @Test
    fun `the money chart row scales its bars to the largest value on every bind`() {
        val first = adapter(3.0, 8.0, 5.0)
        // The view type at position 0 decides which holder class is created.
        val chartHolder = first.onCreateViewHolder(FrameLayout(context), first.getItemViewType(0))
        assertTrue(chartHolder is MoneyChartViewHolder)

        first.onBindViewHolder(chartHolder, 0)
        // Binding to the holder's existing view gives access to the chart and the pager inside the
        // row.
        val rowBinding = ItemMoneyChartBinding.bind(chartHolder.itemView)
        // maxAmount is the largest of 3, 8 and 5.
        assertEquals(8.0, rowBinding.chart.maxAmount, 0.0)
        // After binding, the indicator line and high contrast are both off.
        assertFalse(rowBinding.chart.showIndicatorLine)
        assertFalse(rowBinding.chart.highContrast)
        // One pager page per bar.
        assertEquals(3, rowBinding.viewPager.adapter?.itemCount)

        // A later bind keeps the pager set up on the first bind but rescales the chart.
        adapter(2.0, 12.5, 4.0).onBindViewHolder(chartHolder, 0)
        // 12.5 is the largest of the new values.
        assertEquals(12.5, rowBinding.chart.maxAmount, 0.0)
        // Both adapters have three bars, so the page count would be 3 either way.
        assertEquals(3, rowBinding.viewPager.adapter?.itemCount)
    }
}
