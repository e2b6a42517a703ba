/*
 * Wraps one exchange code string in an immutable value compared by content.
 */
package com.fenletra.netbank.business.commsec.dto

data class ExchangeCode(
    val exchangeCode: String
)
