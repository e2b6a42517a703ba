/*
 * Aggregates every content section, terms items, alert actions and an analytics page name; each
 * property is nullable, so callers must check each one.
 */
package com.fenletra.netbank.data.essentialsuper.dto

data class ESContentResponse(
    val balanceSummary: BalanceSummary?,
    val viewTransactions: ViewTransactions?,
    val investment: Investment?,
    val insurance: Insurance?,
    val growYourSuperBalance: GrowYourSuperBalance?,
    val toolsAndCalculators: ToolsAndCalculators?,
    val tncItems: List<TncItem>?,
    val externalLinkAlert: ExternalLinkAlert?,
    val alertActions: List<AlertAction>?,
    val analyticsPage: String?
)
