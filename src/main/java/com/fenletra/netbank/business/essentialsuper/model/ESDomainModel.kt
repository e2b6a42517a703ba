/*
 * Gathers the feature's content sections into one model; every field is nullable, so any section,
 * either list or the analytics page may be absent.
 */
package com.fenletra.netbank.business.essentialsuper.model

/**
 * As a data class, equality and copy cover all ten fields.
 */
data class ESDomainModel(
    val balanceSummary: BalanceSummaryDomain?,
    val viewTransactions: ViewTransactionsDomain?,
    val investment: InvestmentDomain?,
    val insurance: InsuranceDomain?,
    val growYourSuperBalance: GrowYourSuperBalanceDomain?,
    val toolsAndCalculators: ToolsAndCalculatorsDomain?,
    val tncItems: List<TncItemDomain>?,
    val externalLinkAlert: ExternalLinkAlertDomain?,
    val alertActions: List<AlertActionDomain>?,
    val analyticsPage: String?
)
