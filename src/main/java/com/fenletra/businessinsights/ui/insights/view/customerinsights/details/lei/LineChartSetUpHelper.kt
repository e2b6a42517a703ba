/*
 * Builds the line chart's data items from a list of TotalSpend entries and keeps a lookup that
 * links each item back to the spend it came from. Call setUp first. For each spend it derives an
 * id, a short month label, a percent highlight and a spoken description from the date and trend,
 * then replaces the list and the map together. Reading lineChartData throws until setUp has
 * produced at least one item. Both lookup methods throw when the id is not in the latest map.
 */
package com.fenletra.businessinsights.ui.insights.view.customerinsights.details.lei

import android.content.Context
import com.fenletra.businessinsights.business.domain.LocalEconomicImpactInsightSummary.TotalSpend
import com.fenletra.businessinsights.ui.insights.view.InsightsViewUtils
import com.fenletra.businessinsights.ui.view.linechart.LineChartDataItem
import java.time.format.DateTimeFormatter
import java.util.Locale

class LineChartSetUpHelper {

    /**
     * Keyed by the day-precision id. If two spends fall on the same day, the later one overwrites
     * the earlier here, but both items stay in the list.
     */
    private var mapping = emptyMap<String, Pair<LineChartDataItem, TotalSpend>>()
    private var _lineChartData = emptyList<LineChartDataItem>()

    val lineChartData: List<LineChartDataItem>
        get() {
            // Throws IllegalStateException before setUp, and also after setUp was given an empty
            // list.
            check(_lineChartData.isNotEmpty()) { "Line Chart list must not be empty." }
            return _lineChartData
        }

    fun getLineChartDataItem(totalSpend: TotalSpend): LineChartDataItem {
        // Matches by the date-derived id, not by identity, so any TotalSpend with the same date
        // finds the item. A date absent from the last setUp throws IllegalArgumentException.
        return requireNotNull(mapping[totalSpend.getId()]?.first)
    }

    fun getTotalSpend(lineChartDataItem: LineChartDataItem): TotalSpend {
        return requireNotNull(mapping[lineChartDataItem.id]?.second)
    }

    private fun TotalSpend.getId(): String {
        // Locale.ENGLISH keeps ids, month names and digits the same whatever the device locale is.
        return date.format(DateTimeFormatter.ofPattern(LINE_CHART_ID_FORMAT, Locale.ENGLISH))
    }

    private fun TotalSpend.getDateContentDescription(): String {
        return date.format(
            DateTimeFormatter.ofPattern(LINE_CHART_DATE_CONTENT_DESCRIPTION_FORMAT, Locale.ENGLISH)
        )
    }

    private fun TotalSpend.getBottomLabel(): String {
        // The pattern gives the abbreviated English month name, such as "Mar", so labels can
        // repeat across years.
        return date.format(DateTimeFormatter.ofPattern(LINE_CHART_BOTTOM_LABEL_FORMAT, Locale.ENGLISH))
    }

    private fun TotalSpend.getHighlightLabel(): String {
        return InsightsViewUtils.formatPercent(monthlyPercent)
    }

    private fun TotalSpend.getContentDescription(context: Context): String {
        // Joins the full month and year with the trend wording, separated by a comma.
        return getDateContentDescription() + ", " + InsightsViewUtils.getTrendContentDescription(this, context)
    }

    fun setUp(totalSpends: List<TotalSpend>, context: Context) {
        // Builds into locals and assigns at the end, so an exception from a formatter leaves the
        // previous list and map in place.
        val dataItemMapping = mutableMapOf<String, Pair<LineChartDataItem, TotalSpend>>()
        val lineChartDataItemList = mutableListOf<LineChartDataItem>()

        totalSpends.forEach { totalSpend ->
            val lineChartDataItem = LineChartDataItem(
                id = totalSpend.getId(),
                bottomLabel = totalSpend.getBottomLabel(),
                value = totalSpend.total.amount,
                highlightLabel = totalSpend.getHighlightLabel(),
                contentDescription = totalSpend.getContentDescription(context)
            )
            dataItemMapping[lineChartDataItem.id] = lineChartDataItem to totalSpend
            lineChartDataItemList.add(lineChartDataItem)
        }

        _lineChartData = lineChartDataItemList
        // Stores a read-only copy, so the mutable builder is not kept.
        mapping = dataItemMapping.toMap()
    }
}

/**
 * [DateTimeFormatter] format, used for value in [LineChartDataItem.id].
 */
private const val LINE_CHART_ID_FORMAT = "yyyyMMdd"

/**
 * [DateTimeFormatter] format, used for value in [LineChartDataItem.contentDescription].
 */
private const val LINE_CHART_DATE_CONTENT_DESCRIPTION_FORMAT = "MMMM yyyy"

/**
 * [DateTimeFormatter] format, used for value in [LineChartDataItem.bottomLabel].
 */
private const val LINE_CHART_BOTTOM_LABEL_FORMAT = "MMM"
