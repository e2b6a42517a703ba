/*
 * Identifies an order by product type, account, symbol and order type, where the subtype may be
 * null.
 */
package com.fenletra.netbank.business.investmenttrading.dto

import com.fenletra.netbank.business.investments.dto.InvestmentProductType

data class OrderContext(
    val productType: InvestmentProductType,
    val accountNumber: String,
    val symbol: String,
    val orderType: String,
    val orderSubType: String?
)
