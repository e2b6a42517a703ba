/*
 * Fetches the asset's pictogram URLs from the model, keyed by the product type name, the exchange
 * code from the given market rules and the ticker symbol.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel

import com.fenletra.netbank.business.investmenttrading.dto.MarketPlaceRule
import com.fenletra.netbank.business.investmenttrading.dto.content.AssetPictogramUrl

private suspend fun OrderPadViewModel.pictogramsUrlTask(marketRules: MarketPlaceRule): AssetPictogramUrl {
    return model.getAssetPictogramUrl(
        productTypeName = orderPadArguments.investmentProductType.typeName,
        exchangeCode = marketRules.exchangeCode,
        tickerSymbol = orderPadArguments.tickerSymbol
    )
}
