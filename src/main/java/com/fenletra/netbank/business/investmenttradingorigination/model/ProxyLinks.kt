/*
 * Holds three nullable strings for pocket, domestic and everydayInvesting.
 */
package com.fenletra.netbank.business.investmenttradingorigination.model

data class ProxyLinks(
    val pocket: String?,
    val domestic: String?,
    val everydayInvesting: String?
)
