/*
 * Holds a balance as paired amount and currency strings, unparsed.
 */
package com.fenletra.netbank.business.investmenttradingorigination.model

data class AccountBalance(
    val amount: String,
    val currency: String
)
