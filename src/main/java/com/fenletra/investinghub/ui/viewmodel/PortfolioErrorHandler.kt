/*
 * Turns a failed portfolio load into a logged error and a single fallback value, so downstream
 * collectors still receive an InvestingHubPortfolio rather than the exception.
 */
package com.fenletra.investinghub.ui.viewmodel

import com.fenletra.investinghub.business.home.InvestingHubErrorPortfolio
import com.fenletra.investinghub.business.home.InvestingHubPortfolio
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

// Logs the failure and falls back to an error portfolio
internal suspend fun FlowCollector<InvestingHubPortfolio>.emitPortfolioError(e: Throwable) {
    Timber.tag("InvestingHubPortfolioIAViewModel").e(e, "Portfolio API failed")
    // The error portfolio is always built for PocketEtf, whatever product the failed load was for.
    val error: InvestingHubPortfolio = InvestingHubErrorPortfolio(InvestmentProductType.PocketEtf)
    emit(error)
}
