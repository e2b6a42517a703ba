/*
 * Predicate that is true only for InvestingHubEntityPortfolio instances; null and other types give
 * false.
 */
package com.fenletra.investinghub.ui.viewmodel

import com.fenletra.investinghub.business.home.InvestingHubEntityPortfolio

internal object InvestingHubEntityPortfolioFilter : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = value is InvestingHubEntityPortfolio
}
