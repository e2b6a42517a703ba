/*
 * Loads the order pad screen content for the buy or sell flow, passing the product type name as
 * orderType.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel

import com.fenletra.netbank.business.investmenttrading.dto.content.ScreenContentOrderPad

private suspend fun OrderPadViewModel.screenContentTask(): ScreenContentOrderPad {
    return model.getInvestmentTradingOrderPadContent(
        isBuyFlow = isBuyFlow,
        orderType = orderPadArguments.investmentProductType.typeName
    )
}
