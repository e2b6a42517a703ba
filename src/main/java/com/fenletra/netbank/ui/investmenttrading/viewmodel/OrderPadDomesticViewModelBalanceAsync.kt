/*
 * Supplies the trading balance for the order pad: outside the buy flow it is fetched by account
 * number hash and ticker.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel

import com.fenletra.netbank.business.investmenttrading.dto.AccountIdentifier
import com.fenletra.netbank.business.investmenttrading.dto.TradingBalance
import com.fenletra.netbank.ui.investmenttrading.model.AccountInfo

private suspend fun OrderPadDomesticViewModel.balanceAsync(accountInfo: AccountInfo) = if (isBuyFlow) {
    // the buy flow uses an unlimited balance instead of fetching one
    TradingBalance(Double.MAX_VALUE)
} else {
    // Uses the hashed account number, while the pricing rule lookup sends the plain account
    // number.
    model.getBalance(
        AccountIdentifier.AccountNumberHash(accountInfo.accountNumberHash),
        orderPadArguments.tickerSymbol
    )
}
