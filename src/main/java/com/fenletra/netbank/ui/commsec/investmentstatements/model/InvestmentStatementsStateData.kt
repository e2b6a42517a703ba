/*
 * Holds the statement list state, with documents keyed by creation-year string as produced by the
 * mapper.
 */
package com.fenletra.netbank.ui.commsec.investmentstatements.model

data class InvestmentStatementsStateData(
    val investmentAccountNumber: String,
    val isClosedAccount: Boolean,
    val documents: Map<String, List<InvestmentStatementsStateDocument>>
)
