/*
 * Pairs the non-null holdings and transactions disclaimer texts for account details.
 */
package com.fenletra.netbank.business.commsec.dto

data class InvestingAccountDetailsContent(
    val holdingsDisclaimer: String,
    val transactionsDisclaimer: String
)
