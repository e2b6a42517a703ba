/*
 * Holds an investment product type together with an exchange code as one immutable value.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel.model

import com.fenletra.netbank.business.investments.dto.InvestmentProductType

data class MarketPlaceDetails(
    val investmentProductType: InvestmentProductType,
    val exchangeCode: String,
)
