/*
 * Holds optional title and copy text, both defaulting to null when omitted.
 */
package com.fenletra.netbank.business.investmenttradingorigination.model

data class DividendRedirectionCopy(
    val title: String? = null,
    val copy: String? = null
)
