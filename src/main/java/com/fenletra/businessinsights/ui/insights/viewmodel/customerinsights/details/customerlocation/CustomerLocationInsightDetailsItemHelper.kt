/*
 * Turns one CustomerLocationInsightDetails into the UI model for the customer location details
 * screen. The public builder calls the private helpers to get a bar chart, card sales rows and
 * transaction rows. It also needs a suburb-to-info map, normally the one
 * getCustomerLocationInfoMap returns for the same details. That map and the chart apply the same
 * "Other suburbs" filter and three-item limit, so the default bar's suburb is normally a key in
 * the map.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.customerlocation

import com.fenletra.businessinsights.business.domain.CustomerLocationInsightDetails

/**
 * Matched as a case-insensitive substring, so any suburb name containing it is left out of the
 * chart and info map but still appears in card sales and transactions.
 */
private const val KEYWORD_OTHER_SUBURBS = "Other suburbs"

/**
 * Caps both the chart bars and the info map entries, keeping them in step.
 */
private const val MAX_BAR_COUNT = 3

/**
 * Helper for the [CustomerLocationInsightDetailsUiItem] creation.
 */

object CustomerLocationInsightDetailsItemHelper {

    /**
     * Fetches suburb with respective amount to provide
     * card sales information
     * */
    private fun getCardSalesInfoUiItem(
        customerLocationInsightDetails: CustomerLocationInsightDetails
    ): List<CardSalesItem> {
        // Gives one CardSalesItem per location item, in source order, with no filtering, so "Other
        // suburbs" is kept here; the amount is passed on as the domain string.
        return customerLocationInsightDetails.let { details ->
            details.customerLocationItems.map {
                CardSalesItem(
                    suburbName = it.suburbName,
                    amount = it.spend.total.amount
                )
            }
        }
    }

    /**
     *  Filters out "Other suburbs" suburb from the response,
     *  takes the top 3 suburbs and reverses their order
     *  for the bar chart pillars.
     * */
    private fun getCustomerLocationBarChartUiItem(
        customerLocationInsightDetails: CustomerLocationInsightDetails
    ): CustomerLocationBarChartUiItem {

        // applying the filter rule
        val chartItems = customerLocationInsightDetails.customerLocationItems
            .filterNot {
                it.suburbName.contains(KEYWORD_OTHER_SUBURBS, ignoreCase = true)
            }
            .take(MAX_BAR_COUNT)
            .reversed()
            .map {
                CustomerLocationBarChartUiItem.ChartItem(
                    suburbName = it.suburbName,
                    value = it.spend.totalPercentage
                )
            }

        return CustomerLocationBarChartUiItem(
            date = customerLocationInsightDetails.date,
            charts = chartItems
        )
    }

    /**
     * Gives one transaction row for every location item, including "Other suburbs"; both
     * availability flags are worked out from the whole list, so every row gets the same values.
     */
    private fun getCustomerLocationTransactionsUiItem(
        customerLocationInsightDetails: CustomerLocationInsightDetails
    )
        : List<CustomerLocationTransactionsUiItem> {
        // The position comes from indexOf, which returns the first equal item's index, so equal
        // items would share a position.
        return customerLocationInsightDetails.customerLocationItems.map { customerLocationItem ->
            CustomerLocationTransactionsUiItem(
                suburbName = customerLocationItem.suburbName,
                date = customerLocationInsightDetails.date,
                currentMonthYearLabel = customerLocationInsightDetails.currentMonthYearLabel,
                previousMonthYearLabel = customerLocationInsightDetails.previousMonthYearLabel,
                amount = customerLocationItem.spend.total.amount,
                lastYearAmount = customerLocationItem.spend
                    .lastYearAmount?.amount,
                lastYearPercentageChange = customerLocationItem.spend
                    .lastYearPercentageChange,
                lastYearPercentageTrend = customerLocationItem.spend.lastYearPercentageTrend,
                pastYearDataAvailable =
                isPastYearTotalAmountAvailable(
                    customerLocationInsightDetails.customerLocationItems
                ),
                yoyPercentageAvailable =
                isPastYearTrendDataAvailable(
                    customerLocationInsightDetails.customerLocationItems
                ),
                position = customerLocationInsightDetails.customerLocationItems.indexOf(
                    customerLocationItem
                )
            )
        }
    }

    /**
     * True once any single item has a last-year amount; false for an empty list.
     */
    private fun isPastYearTotalAmountAvailable(
        customerLocationItem: List<CustomerLocationInsightDetails.CustomerLocationItem>
    ): Boolean {
        return customerLocationItem.any {
            it.spend.lastYearAmount != null
        }
    }

    /**
     * Trend and change must both be non-null on the same item; one item with only a trend and
     * another with only a change gives false.
     */
    private fun isPastYearTrendDataAvailable(
        customerLocationItem: List<CustomerLocationInsightDetails.CustomerLocationItem>
    ): Boolean {
        return customerLocationItem.any {
            it.spend.lastYearPercentageTrend != null && it.spend.lastYearPercentageChange != null
        }
    }

    /**
     * Builds a [CustomerLocationInsightDetailsUiItem] from a [CustomerLocationInsightDetails].
     * @param customerLocationInsightDetails The [CustomerLocationInsightDetails] data model.
     * */
    fun buildCustomerLocationInsightDetailsUiItems(
        customerLocationInsightDetails: CustomerLocationInsightDetails,
        customerLocationInfoMap: Map<String, CustomerLocationInfoUiItem>
    ): CustomerLocationInsightDetailsUiItem {

        // After the reversal, the default bar is the last of up to three kept suburbs, not the
        // first in the source list.
        val customerLocationBarChartUiItem =
            getCustomerLocationBarChartUiItem(customerLocationInsightDetails)
        // first() throws NoSuchElementException when the chart is empty, for example when the list
        // is empty or every name contains the keyword.
        val defaultBarChartItem: CustomerLocationBarChartUiItem.ChartItem =
            customerLocationBarChartUiItem
                .charts
                .first()

        // Null when the default bar's suburb is not among the suburbs used to build the map.
        val customerLocationInfoUiItem = customerLocationInfoMap[defaultBarChartItem.suburbName]

        val cardSalesInfoUiItem = getCardSalesInfoUiItem(customerLocationInsightDetails)

        val getCustomerLocationTransactionsUiItem =
            getCustomerLocationTransactionsUiItem(customerLocationInsightDetails)

        return CustomerLocationInsightDetailsUiItem(
            selectedChartItem = defaultBarChartItem,
            chartUiItem = customerLocationBarChartUiItem,
            customerLocationInfoItem = customerLocationInfoUiItem,
            cardSalesItems = cardSalesInfoUiItem,
            customerLocationTransactionsUiItem = getCustomerLocationTransactionsUiItem
        )
    }

    /**
     *  Builds a map of type [CustomerLocationInfoUiItem]
     *  that contains up to 3 unique suburb names as a key and
     *  their respective data as a value, in insertion order.
     * */
    fun getCustomerLocationInfoMap(
        customerLocationInsightDetails: CustomerLocationInsightDetails
    ): MutableMap<String, CustomerLocationInfoUiItem> {
        // mutableMapOf keeps insertion order; a repeated suburb name overwrites the earlier value
        // but keeps its first slot, so the map can hold fewer than three entries.
        val customerLocationInfoMap =
            mutableMapOf<String, CustomerLocationInfoUiItem>()

        // Like the bar chart, this drops "Other suburbs" before taking the three slots.
        customerLocationInsightDetails.customerLocationItems
            .filterNot {
                it.suburbName.contains(KEYWORD_OTHER_SUBURBS, ignoreCase = true)
            }
            .take(MAX_BAR_COUNT)
            .map {
                // The arguments are spend percentage, customer percentage and customer count, in
                // the order the constructor declares them.
                customerLocationInfoMap[it.suburbName] = CustomerLocationInfoUiItem(
                    it.spend.totalPercentage,
                    it.customer.totalPercentage,
                    it.customer.total
                )
            }

        return customerLocationInfoMap
    }
}
