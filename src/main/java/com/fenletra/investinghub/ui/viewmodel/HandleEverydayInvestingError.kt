/*
 * Takes a throwable, logs it with its stack trace under the view model's tag, and emits an error
 * portfolio for everyday investing, so collectors get a value to show instead of the failure.
 */
package com.fenletra.investinghub.ui.viewmodel

import com.fenletra.investinghub.business.home.InvestingHubErrorPortfolio
import com.fenletra.investinghub.business.home.InvestingHubPortfolio
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal suspend fun FlowCollector<InvestingHubPortfolio>.handleEverydayInvestingError(throwable: Throwable) {
    Timber.tag("InvestingHubViewModel").e(throwable, "Portfolio API failed")
    val data = InvestingHubErrorPortfolio(InvestmentProductType.EverydayInvesting)
    emit(data)
}
