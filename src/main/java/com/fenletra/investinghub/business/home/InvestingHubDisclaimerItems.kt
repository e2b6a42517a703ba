/*
 * Pairs a small section header with a disclaimer and a plain switch string, all as one
 * InvestingHubItemData.
 */
package com.fenletra.investinghub.business.home

import com.fenletra.investinghub.business.generic.InvestingHubItemData

data class InvestingHubDisclaimerItems(
    val title: InvestingHubSmallSectionHeader,
    val disclaimer: InvestingHubDisclaimer,
    val switch: String
) : InvestingHubItemData
