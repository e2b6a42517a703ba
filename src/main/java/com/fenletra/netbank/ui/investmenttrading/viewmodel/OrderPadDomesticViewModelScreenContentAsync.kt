/*
 * Loads the order pad screen content for the buy flag and the product type name.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel

private suspend fun OrderPadDomesticViewModel.screenContentAsync() =
    model.getInvestmentTradingOrderPadContent(
        isBuyFlow,
        orderPadArguments.investmentProductType.typeName
    )
