/*
 * Groups a title and body with a list of options, each with its own link, product id and analytics
 * name.
 */
package com.fenletra.investinghub.business.home

data class InvestingHubOpenAccount(
    val title: String,
    val body: String,
    val options: List<Option>
) {
    data class Option(
        val name: String,
        val url: String,
        val productId: String,
        val analyticsName: String,
        val switch: String
    )
}
