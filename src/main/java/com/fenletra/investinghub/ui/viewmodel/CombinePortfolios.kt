/*
 * Bundles the two portfolios and the optional broadcast message into one Triple, in the order
 * given, without checking or changing them.
 */
package com.fenletra.investinghub.ui.viewmodel

import com.fenletra.investinghub.business.home.InvestingHubBroadcastMessage
import com.fenletra.investinghub.business.home.InvestingHubPortfolio

internal suspend fun combinePortfolios(
    everydayPortfolio: InvestingHubPortfolio,
    sharesPortfolio: InvestingHubPortfolio,
    analyticsData: InvestingHubBroadcastMessage?
): Triple<InvestingHubPortfolio, InvestingHubPortfolio, InvestingHubBroadcastMessage?> {
    return Triple(everydayPortfolio, sharesPortfolio, analyticsData)
}
