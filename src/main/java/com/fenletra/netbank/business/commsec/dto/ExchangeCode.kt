package com.fenletra.netbank.business.commsec.dto

/**
 * Wraps a single string; equality compares only exchangeCode.
 */
internal data class ExchangeCode(
    val exchangeCode: String
)
