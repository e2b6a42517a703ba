/*
 * Fills the age-group summary tile from an AgeGroupSummaryUiItem. bind sets up the header first,
 * then the bar chart, then hands the root view and the selection callback to c.C, and sets the
 * accessibility text last. The header and the accessibility text both draw on the item's title,
 * date and chart data. Chart data must not be empty, because the first entry is read as the top
 * age group.
 */
package com.fenletra.businessinsights.ui.insights.view.customerinsights.summary.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.appdynamics.eumagent.runtime.c
import com.fenletra.businessinsights.business.domain.DemographicInsights
import com.fenletra.businessinsights.ui.R
import com.fenletra.businessinsights.ui.databinding.ItemCustomersSummaryAgeGroupBinding
import com.fenletra.businessinsights.ui.insights.view.customerinsights.details.agegroup.BarChartUiItemHelper
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.summary.CustomersSummaryUiItem
import com.fenletra.businessinsights.ui.view.barchart.InsightBarChart
import com.fenletra.honeycomb.common.AccessibilityUtils

class CustomersSummaryAgeGroupViewHolder(
    private val viewBinding: ItemCustomersSummaryAgeGroupBinding,
    private val onAgeGroupTileSelection: () -> Unit,
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(ageGroupSummaryUiItem: CustomersSummaryUiItem.AgeGroupSummaryUiItem) {
        bindSpendingHeader(ageGroupSummaryUiItem.title, ageGroupSummaryUiItem.date)
        // The raw demographic data is converted by BarChartUiItemHelper before the chart view
        // receives it.
        bindBarChart(BarChartUiItemHelper.getAgeGroupSummaryBarCharts(ageGroupSummaryUiItem.chart.data))
        c.C(viewBinding.root) { onAgeGroupTileSelection.invoke() }

        // A null date becomes an empty string in the spoken description, while the header leaves
        // its month text as it was.
        bindAccessibilityInfo(ageGroupSummaryUiItem.date ?: "", ageGroupSummaryUiItem.chart.data)
    }

    private fun bindSpendingHeader(title: String, date: String?) {
        viewBinding.customerSummaryAgeGroupSpendingHeader.apply {
            // This tile never shows a trend icon, so the shared header's icon is hidden on every
            // bind.
            leiInsightSummarySpendingTrendIcon.visibility = View.GONE
            leiInsightSummarySpendingHeading.text = root.context.getString(R.string.top_customer_age_group)
            leiInsightSummarySpendingPercent.text =
                root.context.getString(R.string.years_old, title)
            // The month text is only assigned when a date is present.
            date?.let { leiInsightSummarySpendingMonth.text = it }
        }
    }

    private fun bindBarChart(items: List<InsightBarChart.BarChartDataItem>) {
        viewBinding.ageGroupChart.setUpChartData(items)
    }

    private fun bindAccessibilityInfo(selectedDate: String, chartItems: List<DemographicInsights.DataItem>) {
        // The entries after the first become the plural's format arguments, and the quantity is
        // one less than the list size. For example, three entries give quantity 2 with the second
        // and third titles. A single entry gives an empty string.
        val otherText = if (chartItems.size > 1) {
            itemView.resources.getQuantityString(
                R.plurals.customer_age_group_content_description_sub_text,
                chartItems.size - 1,
                *chartItems.drop(1).map { it.title }.toTypedArray()
            )
        } else {
            ""
        }

        // The first entry is the top group: its title is used twice and its value is cut to an
        // Int. An empty list makes first() throw NoSuchElementException.
        viewBinding.customerSummaryAgeGroupInsightContainer.contentDescription = itemView.resources.getString(
            R.string.customer_age_group_content_description,
            chartItems.first().title,
            selectedDate,
            otherText,
            chartItems.first().title,
            chartItems.first().value.toInt()
        )

        AccessibilityUtils.setAccessibilityActionContent(
            viewBinding.customerSummaryAgeGroupInsightContainer,
            itemView.resources.getString(R.string.customer_age_group_tile_action)
        )
    }
}
