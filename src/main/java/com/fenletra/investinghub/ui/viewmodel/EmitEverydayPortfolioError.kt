/*
 * Logs a failed portfolio load and sends an error portfolio for everyday investing downstream in
 * its place.
 */
package com.fenletra.investinghub.ui.viewmodel

import com.fenletra.investinghub.business.home.InvestingHubErrorPortfolio
import com.fenletra.investinghub.business.home.InvestingHubPortfolio
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal suspend fun emitEverydayPortfolioError(
    collector: FlowCollector<InvestingHubPortfolio?>,
    throwable: Throwable
) {
    Timber.tag("InvestingHubPortfolioIAViewModel")
        .e(throwable, "Portfolio API failed")
    // The collector gets a value it can render for the failure, while the throwable itself is only
    // logged, not passed on.
    val errorPortfolio = InvestingHubErrorPortfolio(InvestmentProductType.EverydayInvesting)
    collector.emit(errorPortfolio)
}
