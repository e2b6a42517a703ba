/*
 * Turns one InsightDetails model into the ordered list of items for the insight details screen.
 * buildInsightDetailItems first adds a fixed header, chart, disclaimer, about and resources
 * subheading. It then adds one tile per action item, an optional help tile and a closing
 * things-you-should-know item. The two private helpers append to the same mutable list in place,
 * so the order of their calls sets the order on screen.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.details

import com.fenletra.businessinsights.business.domain.ActionItem
import com.fenletra.businessinsights.business.domain.ActionType
import com.fenletra.businessinsights.business.domain.HelpItem
import com.fenletra.businessinsights.business.domain.InsightDetails

/**
 * Helper object to convert insight detail data from the business model into UI models to display
 * on screen.
 */
object InsightDetailsItemHelper {

    /**
     * When shouldNotAddCashFlowActionItem is true, action items of type CASH_FLOW are dropped. For
     * example, actions [CASH_FLOW, another type] with the flag set give one action tile, so the
     * result has 5 fixed items, 1 tile, the help tile if present, and the final item: 7 or 8 in
     * total.
     */
    fun buildInsightDetailItems(
        insightDetails: InsightDetails,
        shouldNotAddCashFlowActionItem: Boolean
    ): List<InsightDetailsUiItem> {
        val detailItemsList: MutableList<InsightDetailsUiItem> = mutableListOf()

        detailItemsList.apply {

            addAll(
                listOf(
                    // header
                    InsightDetailsUiItem.HeaderUiItem(
                        title = insightDetails.title,
                        categoryType = insightDetails.categoryType,
                        trendType = insightDetails.trend
                    ),
                    // chart
                    InsightDetailsUiItem.MoneyChartUiItem(chartItems = insightDetails.chartItems),
                    // disclaimer
                    InsightDetailsUiItem.DisclaimerUiItem(disclaimerDate = insightDetails.disclaimerDate),
                    // about
                    InsightDetailsUiItem.AboutUiItem(
                        header = insightDetails.aboutTitle,
                        description = insightDetails.aboutContent
                    ),
                    // resources heading
                    InsightDetailsUiItem.SubHeaderUiItem(
                        title = insightDetails.resourceHeader
                    )
                )
            )
            // resource tiles
            addActionItems(
                this,
                if (shouldNotAddCashFlowActionItem) {
                    // filter keeps the remaining items in their original order; if every item is
                    // CASH_FLOW, no action tiles are added.
                    insightDetails.actionItems.filter { actionItem ->
                        actionItem.type != ActionType.CASH_FLOW
                    }
                } else {
                    insightDetails.actionItems
                }
            )
            // help tile
            addHelpItem(this, insightDetails.help)
            // things you should know
            add(InsightDetailsUiItem.ThingsYouShouldKnowUiItem)
        }

        // This is the same mutable instance the helpers filled, returned as a read-only List.
        return detailItemsList
    }

    /**
     * Copies each ActionItem field for field into an ActionUiItem, keeping input order, and
     * appends the tiles after the resources subheading already in the list.
     */
    private fun addActionItems(detailItemsList: MutableList<InsightDetailsUiItem>, actionItems: List<ActionItem>) {
        detailItemsList.addAll(
            actionItems.map { actionItem ->
                InsightDetailsUiItem.ActionUiItem(
                    type = actionItem.type,
                    title = actionItem.title,
                    imageUrl = actionItem.imageUrl,
                    pictogramName = actionItem.pictogramName,
                    link = actionItem.link,
                    alertTitle = actionItem.alertTitle,
                    analyticsId = actionItem.analyticsId
                )
            }
        )
    }

    /**
     * A null help item adds nothing, so the things-you-should-know item then follows the last
     * action tile directly.
     */
    private fun addHelpItem(detailItemsList: MutableList<InsightDetailsUiItem>, helpItem: HelpItem?) {
        helpItem?.let {
            detailItemsList.add(
                InsightDetailsUiItem.HelpUiItem(
                    helpTitle = it.helpTitle,
                    helpDescription = it.helpDescription,
                    link = it.link,
                    analyticsId = it.analyticsId
                )
            )
        }
    }
}
