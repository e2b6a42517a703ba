/*
 * Turns one AgeGroupInsightDetails into the UI items for the age-group detail screen. These items
 * are a bar chart of at most MAX_BAR_COUNT age groups with a positive spend share, card sales rows
 * and transaction rows for every age group, and a map of info for each charted group. Callers
 * build the map with getAgeGroupInfoMap first and then pass it to
 * buildAgeGroupInsightDetailsUiItems, which reads the entry for the preselected bar. Chart and map
 * apply the same filter and limit, so each bar has a map entry unless age group keys repeat.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.agegroup

import com.fenletra.businessinsights.business.domain.AgeGroupInsightDetails

/**
 * Limits both the chart bars and the info map entries, so the two lists pick the same groups.
 */
private const val MAX_BAR_COUNT = 3

object AgeGroupInsightDetailsItemHelper {
    /**
     * Keeps the first three positive-share groups in input order, not sorted by share, then
     * reverses them. For example, shares A 40, B 0, C 30, D 20, E 10 keep A, C, D, and the chart
     * gets D, C, A.
     */
    private fun getAgeGroupBarChartUiItem(
        ageGroupInsightDetails: AgeGroupInsightDetails
    ): AgeGroupBarChartUiItem {
        return AgeGroupBarChartUiItem(
            date = ageGroupInsightDetails.date,
            charts = ageGroupInsightDetails
                .ageGroups
                .filter { it.spend.totalPercentage > 0 }
                .take(MAX_BAR_COUNT)
                .reversed()
                .map {
                    AgeGroupBarChartUiItem.ChartItem(
                        ageGroup = it.ageGroup,
                        value = it.spend.totalPercentage
                    )
                }
        )
    }

    /**
     * Makes one row for every age group, with no filter. The two availability flags are computed
     * over the whole list, so all rows get the same value. If only one group has a last-year
     * amount, every row still gets pastYearDataAvailable true.
     */
    private fun getAgeGroupTransactionUiItems(
        ageGroupInsightDetails: AgeGroupInsightDetails
    ): List<AgeGroupTransactionsUiItem> {
        return ageGroupInsightDetails.ageGroups.map {
            AgeGroupTransactionsUiItem(
                ageGroup = it.ageGroup,
                date = ageGroupInsightDetails.date,
                currentMonthYearLabel = ageGroupInsightDetails.currentMonthYearLabel,
                previousMonthYearLabel = ageGroupInsightDetails.previousMonthYearLabel,
                amount = it.spend.total.amount,
                lastYearAmount = it.spend.lastYearAmount?.amount,
                lastYearPercentageChange = it.spend.lastYearPercentageChange,
                lastYearPercentageTrend = it.spend.lastYearPercentageTrend,
                pastYearDataAvailable = ageGroupInsightDetails.ageGroups.isPastYearTotalAmountAvailable(),
                yoyPercentageAvailable = ageGroupInsightDetails.ageGroups.isPastYearTrendDataAvailable(),
                position = ageGroupInsightDetails.ageGroups.indexOf(it)
            )
        }
    }

    /**
     * Makes one entry per age group in input order, including groups with zero share.
     */
    private fun getCardSalesInfoUiItem(
        ageGroupInsightDetails: AgeGroupInsightDetails
    ): List<CardSalesItem> {
        return ageGroupInsightDetails
            .ageGroups.map {
                CardSalesItem(
                    ageGroup = it.ageGroup,
                    amount = it.spend.total.amount
                )
            }
    }

    private fun List<AgeGroupInsightDetails.AgeGroupsItem>.isPastYearTotalAmountAvailable(): Boolean {
        return this.any { it.spend.lastYearAmount != null }
    }

    /**
     * Both values must be present on the same group; a change on one group and a trend on another
     * give false.
     */
    private fun List<AgeGroupInsightDetails.AgeGroupsItem>.isPastYearTrendDataAvailable(): Boolean {
        return this.any { it.spend.lastYearPercentageTrend != null && it.spend.lastYearPercentageChange != null }
    }

    /**
     * The info map should come from the same details, or the lookup below may give null.
     */
    fun buildAgeGroupInsightDetailsUiItems(
        ageGroupInsightDetails: AgeGroupInsightDetails,
        ageGroupInfoMap: Map<String, AgeGroupInfoUiItem>
    ): AgeGroupInsightDetailsUiItem {
        val ageGroupsBarChartUiItem = getAgeGroupBarChartUiItem(ageGroupInsightDetails)
        // After the reversal this is the last of the kept groups, D in the example above. If no
        // group has a positive share, first() throws NoSuchElementException.
        val chartItem = ageGroupsBarChartUiItem.charts.first()
        return AgeGroupInsightDetailsUiItem(
            selectedChartItem = chartItem,
            chartUiItem = ageGroupsBarChartUiItem,
            ageGroupInfoItem = ageGroupInfoMap[chartItem.ageGroup],
            cardSalesItems = getCardSalesInfoUiItem(ageGroupInsightDetails),
            ageGroupTransactionsUiItems = getAgeGroupTransactionUiItems(ageGroupInsightDetails)
        )
    }

    fun getAgeGroupInfoMap(
        ageGroupInsightDetails: AgeGroupInsightDetails
    ): Map<String, AgeGroupInfoUiItem> {
        // Keyed by the ageGroup string; values take the spend share, the customer share and the
        // customer total.
        val ageGroupInfoMap: MutableMap<String, AgeGroupInfoUiItem> = mutableMapOf()
        // This takes the same age groups as the chart: the first three with a positive spend
        // share. If an age group appears twice, the later one overwrites the earlier.
        ageGroupInsightDetails.ageGroups.filter { it.spend.totalPercentage > 0 }.take(MAX_BAR_COUNT).forEach { ageGroups ->
            ageGroupInfoMap[ageGroups.ageGroup] = AgeGroupInfoUiItem(
                cardSalesValue = ageGroups.spend.totalPercentage,
                cardHoldersValue = ageGroups.customer.totalPercentage,
                carHoldersCount = ageGroups.customer.total
            )
        }
        return ageGroupInfoMap
    }
}
