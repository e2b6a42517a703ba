/*
 * Holds the title, heading and description text shown when the statement list is empty.
 */
package com.fenletra.netbank.ui.commsec.investmentstatements.model

data class InvestmentStatementsEmptyStateData(
    val title: String,
    val heading: String,
    val description: String,
)
