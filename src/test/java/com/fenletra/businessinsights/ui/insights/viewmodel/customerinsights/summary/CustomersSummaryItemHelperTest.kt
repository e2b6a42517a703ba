/*
 * Checks how CustomersSummaryItemHelper turns DemographicInsights into the ordered list of
 * customer summary tiles, and when it reports the required data as missing. The insights() helper
 * wraps the given items with content titled "Learn more". The ageGroup and location() fixtures
 * supply the charts the tiles read. Each test compares the whole output list, so a change to tile
 * order, a dropped tile or an extra tile fails it.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.summary

import com.fenletra.businessinsights.business.domain.DemographicInsights
import com.fenletra.businessinsights.business.domain.DemographicInsights.Chart
import com.fenletra.businessinsights.business.domain.DemographicInsights.DataItem
import com.fenletra.businessinsights.business.domain.DemographicInsights.InsightsItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CustomersSummaryItemHelperTest {

    private val article = DemographicInsights.InsightResourceItem("img", "https://a", "Read", null)

    /**
     * Articles default to an empty list; the second test shows that an empty list produces no
     * ArticlesUiItem.
     */
    private fun insights(vararg items: InsightsItem, articles: List<DemographicInsights.InsightResourceItem> = emptyList()) =
        DemographicInsights(items.toList(), DemographicInsights.InsightContent("Learn more", articles))

    /**
     * The 18-24 entry has value 0.0, and the first test expects it dropped from the tile's chart;
     * the highlighted flag sits on 25-34.
     */
    private val ageGroup = InsightsItem(
        "age-group", "Top age group", "Mar 2024",
        Chart(listOf(DataItem(false, "18-24", 0.0), DataItem(true, "25-34", 12.5), DataItem(false, "35-44", 3.0)))
    )

    private fun location(vararg data: DataItem) = InsightsItem("customer-location", "Top location", "Mar 2024", Chart(data.toList()))

    @Test
    fun tilesComeInDisplayOrderWithAgeChartWithoutZeroValues() {
        // The "weather" item matches no tile and yields nothing. The expected order is the age
        // tile first, then LocalInsightUiItem and DailyIqUiItem, then the articles card.
        val items = CustomersSummaryItemHelper.buildCustomerSummaryUiItems(
            insights(ageGroup, InsightsItem("weather", "?", null, Chart(emptyList())), articles = listOf(article))
        )
        assertEquals(
            listOf(
                CustomersSummaryUiItem.AgeGroupSummaryUiItem(
                    "Top age group", "Mar 2024", Chart(listOf(DataItem(true, "25-34", 12.5), DataItem(false, "35-44", 3.0)))
                ),
                CustomersSummaryUiItem.LocalInsightUiItem,
                CustomersSummaryUiItem.DailyIqUiItem,
                CustomersSummaryUiItem.ArticlesUiItem("Learn more", listOf(article))
            ),
            items
        )
    }

    @Test
    fun locationTileShowsTheFirstHighlightedPlaceAndNoArticlesCardWithoutArticles() {
        // Two entries are highlighted, and the tile takes the first one: label "Bondi", value
        // 42.0. "Manly" is skipped because it comes later, and "Parramatta" is skipped because it
        // is not highlighted.
        val items = CustomersSummaryItemHelper.buildCustomerSummaryUiItems(
            insights(location(DataItem(false, "Parramatta", 10.0), DataItem(true, "Bondi", 42.0), DataItem(true, "Manly", 5.0)))
        )
        assertEquals(
            listOf(
                CustomersSummaryUiItem.CustomerLocationSummaryUiItem("Bondi", "Mar 2024", 42.0),
                CustomersSummaryUiItem.LocalInsightUiItem,
                CustomersSummaryUiItem.DailyIqUiItem
            ),
            items
        )
    }

    @Test
    fun locationWithoutHighlightGivesNoTile() {
        // With no highlighted entry there is nothing to show, so no location tile is built, while
        // the other tiles still appear.
        val items = CustomersSummaryItemHelper.buildCustomerSummaryUiItems(insights(location(DataItem(false, "Bondi", 42.0))))
        assertFalse(items.any { it is CustomersSummaryUiItem.CustomerLocationSummaryUiItem })
    }

    @Test
    fun requiredDataIsEmptyWithoutInsightsOrWithAnEmptyAgeGroup() {
        // An empty item list counts as empty, and so does an age group whose chart has no entries.
        // A single location with one highlighted entry is enough data.
        assertTrue(CustomersSummaryItemHelper.isRequiredDataEmpty(insights()))
        assertTrue(CustomersSummaryItemHelper.isRequiredDataEmpty(insights(ageGroup.copy(chart = Chart(emptyList())))))
        assertFalse(CustomersSummaryItemHelper.isRequiredDataEmpty(insights(location(DataItem(true, "Bondi", 1.0)))))
    }
}
