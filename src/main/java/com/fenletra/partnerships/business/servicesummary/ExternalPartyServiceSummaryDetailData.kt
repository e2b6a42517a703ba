package com.fenletra.partnerships.business.servicesummary

/**
 * This represents the external partner service summary data
 */
data class ExternalPartyServiceSummaryDetailData (
    val pageTitle: PageTitle,
    val productId: String,
    val tabs: List<Tab>
)
