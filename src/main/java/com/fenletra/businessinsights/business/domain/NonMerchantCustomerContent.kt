/*
 * Holds the display text for a customer who is not a merchant: spending and terminal sections, a
 * titled list of insight items and one action.
 */
package com.fenletra.businessinsights.business.domain

data class NonMerchantCustomerContent(
    val spendingTitle: String,
    val spendingDescription: String,
    val terminalTitle: String,
    val terminalDescription: String,
    val insightTitle: String,
    val insightItems: List<InsightItem>,
    val action: Action
) {
    /**
     * One entry of insightItems, where the pictogram is kept as a plain string.
     */
    data class InsightItem(
        val title: String,
        val subtitle: String,
        val pictogram: String
    )

    data class Action(
        val title: String,
        val link: String,
        val analyticsId: String
    )
}
