/*
 * An InvestingHubPortfolio holding an InvestmentProductType and a code string with a default, so
 * callers may pass only the product type.
 */
package com.fenletra.investinghub.business.home

import com.fenletra.netbank.business.investments.dto.InvestmentProductType

data class InvestingHubErrorPortfolio(
    val productType: InvestmentProductType,
    val code: String = "",
) : InvestingHubPortfolio
