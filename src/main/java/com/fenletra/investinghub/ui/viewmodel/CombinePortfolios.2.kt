package com.fenletra.investinghub.ui.viewmodel

import com.fenletra.investinghub.business.home.InvestingHubBroadcastMessage
import com.fenletra.investinghub.business.home.InvestingHubPortfolio

/**
 * Bundles the two portfolios and the optional broadcast into one value, in that fixed order, so a
 * combined flow can pass all three downstream together.
 */
fun combinePortfolios(
   everydayPortfolio: InvestingHubPortfolio,
   termDepositPortfolio: InvestingHubPortfolio,
   broadcast: InvestingHubBroadcastMessage?
) = Triple(everydayPortfolio, termDepositPortfolio, broadcast)
