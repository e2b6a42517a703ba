package com.fenletra.businessinsights.ui.insights.view.customerinsights.details.agegroup

import com.fenletra.businessinsights.business.domain.DemographicInsights
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.agegroup.AgeGroupBarChartUiItem
import com.fenletra.businessinsights.ui.view.barchart.InsightBarChart

/**
 * Stateless mappers. Each output keeps the size and order of its input, and empty input gives an
 * empty list.
 */
object BarChartUiItemHelper {

  /**
   * Generate the age group bar chart data from the demographic chart items.
   *
   * Creates a list of [InsightBarChart.BarChartDataItem] to be passed to [InsightBarChart].
   *
   * @return a list of bar chart data items
   */
  fun getAgeGroupSummaryBarCharts(demographicCharts: List<DemographicInsights.DataItem>)
      : List<InsightBarChart.BarChartDataItem> = demographicCharts.map {
    // isHighlighted is copied unchanged from the domain item, whereas the details variant
    // recomputes it from the selected age group.
    InsightBarChart.BarChartDataItem(it.title, it.value, it.isHighlighted)
  }

  /**
   * Converts a bar chart data item into an [AgeGroupBarChartUiItem.ChartItem].
   *
   * @return the age group chart item for the given bar chart data item
   */
  fun getAgeGroupBarChartItem(item: InsightBarChart.BarChartDataItem) = AgeGroupBarChartUiItem
      .ChartItem(item.title, item.value)

  /**
   * Generate the age group bar chart data, highlighting the selected age group.
   *
   * Creates a list of [InsightBarChart.BarChartDataItem] to be passed to [InsightBarChart].
   *
   * @return a list of bar chart data items
   */
  fun getAgeGroupDetailsBarCharts(
    selectedAgeGroup: String,
    demographicCharts: List<AgeGroupBarChartUiItem.ChartItem>
  ): List<InsightBarChart.BarChartDataItem> = demographicCharts.map {
    // Highlighting is an exact string match on ageGroup. Every item with that label is
    // highlighted, and none is if nothing matches.
    InsightBarChart.BarChartDataItem(it.ageGroup, it.value, it.ageGroup == selectedAgeGroup)
  }
}
