/*
 * Asks the model for the asset pricing rule that matches the given market rules, the order pad's
 * ticker and order type, and the account number.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel

import com.fenletra.netbank.business.investmenttrading.dto.MarketPlaceRule
import com.fenletra.netbank.ui.investmenttrading.model.AccountInfo

/**
 * Sends the enum constant's name as text, so renaming a constant changes the value passed to the
 * model.
 */
private suspend fun OrderPadDomesticViewModel.assetPricingRuleAsync(marketRules: MarketPlaceRule, accountInfo: AccountInfo) =
    model.getAssetPricingRule(
        marketRules,
        orderPadArguments.tickerSymbol,
        orderPadArguments.orderType.name,
        accountInfo.accountNumber
    )
