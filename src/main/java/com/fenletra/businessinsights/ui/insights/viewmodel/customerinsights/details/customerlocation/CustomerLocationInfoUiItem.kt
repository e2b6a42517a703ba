package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.customerlocation

/**
 *  Represents customer location info for the top 3 suburbs
 *  which will show on the below bar chart on tap.
 *
 *  Holds the value of total customer spend (in percentage),
 *  the value of card holders spend (in percentage) and
 *  the number of card holders.
 * */
data class CustomerLocationInfoUiItem(
    val cardSalesValue: Double,
    val cardHoldersValue: Double,
    val carHoldersCount: Int
)
