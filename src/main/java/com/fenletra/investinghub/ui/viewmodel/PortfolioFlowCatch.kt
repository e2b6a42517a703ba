package com.fenletra.investinghub.ui.viewmodel

import com.fenletra.investinghub.business.home.InvestingHubErrorPortfolio
import com.fenletra.investinghub.business.home.InvestingHubPortfolio
import com.fenletra.netbank.business.investments.dto.InvestmentProductType

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

/**
 * Handles an exception from the `portfolioFlow` upstream: logs it and emits an
 * error portfolio to the [collector].
 */
internal suspend fun portfolioFlowCatch(collector: FlowCollector<InvestingHubPortfolio>, e: Throwable) {
    // Logging under a fixed tag keeps the failure visible, since the emitted fallback replaces the
    // exception for the collector.
    Timber.tag("InvestingHubViewModel").e(e, "Portfolio API failed")
    // The fallback always uses PocketEtf as the product type, whatever product failed to load.
    collector.emit(
        InvestingHubErrorPortfolio(InvestmentProductType.PocketEtf)
    )
}
