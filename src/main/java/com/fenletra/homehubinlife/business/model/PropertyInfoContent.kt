/*
 * Groups the tab tile labels, two interaction keys, and the content models for loans, property
 * insights, a coming-soon section and product codes into one value.
 */
package com.fenletra.homehubinlife.business.model

data class PropertyInfoContent(
    val tabTiles: List<String>,
    val myLoanInteractionKey: String,
    val myHomeInteractionKey: String,
    val loanAggregateContent: LoanAggregateContent,
    val loanDetailsContent: LoanDetailsContent,
    val propertyInsights: PropertyInsightsContent,
    val comingSoonContent: MyHomeComingSoonContent,
    val productCodeContent: ProductCodeContent
)
