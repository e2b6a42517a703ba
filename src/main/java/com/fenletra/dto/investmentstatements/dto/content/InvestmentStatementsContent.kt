/*
 * Groups a screen title with the texts shown for empty and error states.
 */
package com.fenletra.dto.investmentstatements.dto.content

data class InvestmentStatementsContent(
  val title: String,
  val emptyScreen: InvestmentStatementsEntry,
  val errorScreen: InvestmentStatementsEntry
)
