/*
 * Flattens a domain insight summary into one ordered list of UI rows. Every insight comes first,
 * then one sub-header taken from the content header, then every content resource. Each domain item
 * is copied field by field into its matching InsightSummaryUiItem subtype.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.summary

import com.fenletra.businessinsights.business.domain.InsightItem
import com.fenletra.businessinsights.business.domain.InsightResourceItem
import com.fenletra.businessinsights.business.domain.InsightSummary
import com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.summary.InsightSummaryUiItem.InsightResourceUiItem
import com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.summary.InsightSummaryUiItem.InsightUiItem
import com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.summary.InsightSummaryUiItem.SubHeaderItem

object InsightSummaryItemHelper {
    /**
     * The order of the three steps sets the row order. With two insights and three resources the
     * list has six rows, and the header sits at index 2. With no insights or resources the header
     * is still added on its own.
     */
    fun buildInsightSummaryItems(insightSummary: InsightSummary): List<InsightSummaryUiItem> {
        val mutableList = mutableListOf<InsightSummaryUiItem>()
        mutableList.addInsightUiItems(insightSummary.insights)
        mutableList.add(SubHeaderItem(insightSummary.content.header))
        mutableList.addInsightResourceUiItems(insightSummary.content.items)
        return mutableList
    }

    private fun MutableList<InsightSummaryUiItem>.addInsightUiItems(
        insightList: List<InsightItem>,
    ) = addAll(
        insightList.map { insight ->
            InsightUiItem(
                trendType = insight.trendType,
                categoryType = insight.categoryType,
                title = insight.title,
            )
        },
    )

    /**
     * analyticsId is copied as is, so a null id stays null in the UI item.
     */
    private fun MutableList<InsightSummaryUiItem>.addInsightResourceUiItems(
        insightResourceItemList: List<InsightResourceItem>,
    ) = addAll(
        insightResourceItemList.map { resourceItem ->
            InsightResourceUiItem(
                imageUrl = resourceItem.imageUrl,
                link = resourceItem.link,
                type = resourceItem.type,
                title = resourceItem.title,
                analyticsId = resourceItem.analyticsId,
            )
        },
    )
}
