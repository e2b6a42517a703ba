/*
 * Holds separate screen texts for everyday and closed-account statement views.
 */
package com.fenletra.dto.investmentstatements.dto.content

data class InvestmentStatementsScreenContent(
  val everydayStatements: InvestmentStatementsContent,
  val closedAccountStatements: InvestmentStatementsContent
)
