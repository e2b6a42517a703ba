/*
 * Pairs enabled and disabled DividendRedirectionCopy values, each null unless given.
 */
package com.fenletra.netbank.business.investmenttradingorigination.model

data class RedirectionCopy(
    val enabled: DividendRedirectionCopy? = null,
    val disabled: DividendRedirectionCopy? = null
)
