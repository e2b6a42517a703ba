/*
 * Wraps a list of Payload items; equality compares the lists element by element.
 */
package com.fenletra.netbank.business.investmenttradingorigination.model

data class SettlementAccounts(
    val payload: List<Payload>
)
