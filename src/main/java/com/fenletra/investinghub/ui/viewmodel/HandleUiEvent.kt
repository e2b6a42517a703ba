/*
 * Routes a portfolio UI event: refresh requests go to the view model's refresh channel, while link
 * and market highlight events are only reported to analytics.
 */
package com.fenletra.investinghub.ui.viewmodel

import com.fenletra.investinghub.ui.contract.InvestingHubPortfolio.PortfolioEvent

internal suspend fun handleUiEvent(
    investingHubPortfolioIAViewModel: InvestingHubPortfolioIAViewModel,
    event: PortfolioEvent
) {
    when (event) {
        PortfolioEvent.Refresh -> {
            // send suspends while the channel cannot accept the value, so this handler may wait
            // here.
            investingHubPortfolioIAViewModel.refreshChannel.send(Unit)
        }
        is PortfolioEvent.OpenDeepLink -> {
            investingHubPortfolioIAViewModel.analytics.trackUrlLink(
                event.analyticsName,
                "PORTFOLIO".lowercase()
            )
        }

        is PortfolioEvent.OpenMarketHighlight -> {
            investingHubPortfolioIAViewModel.analytics.trackMarketHighlightTile(
                event.analyticsName,
                event.subTitleName
            )
        }
    }
}
