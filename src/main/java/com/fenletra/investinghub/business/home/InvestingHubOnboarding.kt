/*
 * Closed set of onboarding items, so when-expressions over it can be exhaustive.
 */
package com.fenletra.investinghub.business.home

import com.fenletra.investinghub.business.generic.InvestingHubItemData

sealed interface InvestingHubOnboarding : InvestingHubItemData {
    /**
     * The only variant that carries data: a list of deep links.
     */
    data class Trade(val deepLinks: List<String>) : InvestingHubOnboarding
    data object ProductsExplore : InvestingHubOnboarding
    data object Cvp : InvestingHubOnboarding
}
