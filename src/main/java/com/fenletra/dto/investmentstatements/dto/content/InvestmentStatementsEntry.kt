/*
 * Pairs a header with body text for the empty or error screen.
 */
package com.fenletra.dto.investmentstatements.dto.content

data class InvestmentStatementsEntry(
  val header: String,
  val body: String
)
