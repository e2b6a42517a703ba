/*
 * Converts a domain CashFlowInsightSummary into an ordered list of three UI items: a cash balance
 * graph, an explore section and an article section. The public builder calls one private mapper
 * for each section. Each mapper copies fields one to one and maps nested lists element by element,
 * keeping their order and size. No state is shared, so the mappers can run in any order.
 */
package com.fenletra.businessinsights.ui.insights.cashflow

import com.fenletra.businessinsights.business.domain.CashFlowInsightSummary
import com.fenletra.businessinsights.business.domain.CashFlowInsightSummary.Article
import com.fenletra.businessinsights.business.domain.CashFlowInsightSummary.CashFlowInsight
import com.fenletra.businessinsights.business.domain.CashFlowInsightSummary.Explore
import com.fenletra.businessinsights.ui.insights.cashflow.CashFlowInsightSummaryUiItem.ArticleUiItem
import com.fenletra.businessinsights.ui.insights.cashflow.CashFlowInsightSummaryUiItem.CashBalanceGraphUiItem
import com.fenletra.businessinsights.ui.insights.cashflow.CashFlowInsightSummaryUiItem.ExploreUiItem

object CashFlowInsightSummaryItemHelper {
    /**
     * Always returns exactly three items, in graph, explore, article order, so consumers can rely
     * on position. An empty nested list still produces its section item.
     */
    fun buildCashFlowInsightSummaryUiItems(
        cashFlowInsightSummary: CashFlowInsightSummary
    ): List<CashFlowInsightSummaryUiItem> = buildList {
        add(getCashBalanceGraphUiItem(cashFlowInsightSummary.cashFlowInsight))
        add(getExploreUiItem(cashFlowInsightSummary.content.explore))
        add(getArticleUiItem(cashFlowInsightSummary.content.article))
    }

    // region Private Functions
    private fun getCashBalanceGraphUiItem(
        cashFlowInsight: CashFlowInsight
    ) =
        CashBalanceGraphUiItem(
            title = cashFlowInsight.title,
            subtitle = cashFlowInsight.subtitle,
            monthlyChangePercentage = cashFlowInsight.monthlyChangePercentage,
            monthlyTrend = cashFlowInsight.monthlyTrend,
            chartItems = cashFlowInsight.chartItems.map { chartItem ->
                CashBalanceGraphUiItem.DataUiItem(
                    isHighlighted = chartItem.isHighlighted,
                    title = chartItem.title,
                    value = chartItem.value
                )
            }
        )

    /**
     * Nullable analyticsId and alertTitle pass through unchanged, so a null in the domain entry
     * stays null in the UI entry.
     */
    private fun getExploreUiItem(
        explore: Explore
    ) =
        ExploreUiItem(
            header = explore.header,
            items = explore.items.map { item ->
                ExploreUiItem.ExploreDataUiItem(
                    title = item.title,
                    pictogramId = item.pictogramId,
                    link = item.link,
                    analyticsId = item.analyticsId,
                    alertTitle = item.alertTitle
                )
            }
        )

    /**
     * Articles carry an imageUrl instead of a pictogramId and have no alert title. Two source
     * items produce two ArticleDataUiItems in the same order.
     */
    private fun getArticleUiItem(
        article: Article
    ) =
        ArticleUiItem(
            header = article.header,
            items = article.items.map { item ->
                ArticleUiItem.ArticleDataUiItem(
                    title = item.title,
                    imageUrl = item.imageUrl,
                    link = item.link,
                    analyticsId = item.analyticsId
                )
            }
        )
    // endregion
}
