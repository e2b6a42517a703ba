/*
 * Groups a summary, a list of accounts and entity details into one selection entry.
 */
package com.fenletra.investinghub.business.home

data class InvestingHubEntitySelection(
    val summary: InvestingHubSummary,
    val accounts: List<InvestingHubEntityAccount>,
    val entityDetails: InvestingHubEntityDetails,
)
