/*
 * Loads the trading balance for the order pad's asset and picks how the account is identified by
 * flow: a buy uses the plain account number, and any other order type uses the account number
 * hash.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel

import com.fenletra.netbank.business.investmenttrading.dto.AccountIdentifier
import com.fenletra.netbank.business.investmenttrading.dto.TradingBalance

private suspend fun OrderPadViewModel.balanceTask(): TradingBalance {
    val accountIdentifier = if (isBuyFlow) {
        AccountIdentifier.AccountNumber(value = orderPadArguments.accountInfo.accountNumber)
    } else {
        AccountIdentifier.AccountNumberHash(value = orderPadArguments.accountInfo.accountNumberHash)
    }

    return model.getBalance(
        accountIdentifier = accountIdentifier,
        assetCode = orderPadArguments.tickerSymbol
    )
}
