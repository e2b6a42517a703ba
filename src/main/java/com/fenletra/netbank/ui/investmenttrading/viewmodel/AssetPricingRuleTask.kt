/*
 * Fetches the ticker's pricing rule from model.getAssetPricingRule, passing the given market rules
 * with the ticker symbol, the order type's enum name and the account number from
 * orderPadArguments.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel

import com.fenletra.netbank.business.investmenttrading.dto.MarketPlaceRule
import com.fenletra.netbank.business.investmenttrading.dto.TickerSymbolPricingRule

private suspend fun OrderPadViewModel.assetPricingRuleTask(marketRules: MarketPlaceRule): TickerSymbolPricingRule {
    return model.getAssetPricingRule(
        marketPlaceRules = marketRules,
        tickerSymbol = orderPadArguments.tickerSymbol,
        orderType = orderPadArguments.orderType.name,
        accountNumber = orderPadArguments.accountInfo.accountNumber
    )
}
