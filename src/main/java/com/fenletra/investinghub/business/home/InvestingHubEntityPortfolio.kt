/*
 * An InvestingHubPortfolio pairing one timestamp with a list of entity selections, which may be
 * empty.
 */
package com.fenletra.investinghub.business.home

data class InvestingHubEntityPortfolio(
    val timestamp: InvestingHubTimestamp,
    val entitySelectionList: List<InvestingHubEntitySelection>,
) : InvestingHubPortfolio
