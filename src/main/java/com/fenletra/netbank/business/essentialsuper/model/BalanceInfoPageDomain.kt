/*
 * Balance info page content, analytics page name and close action, all of them nullable.
 */
package com.fenletra.netbank.business.essentialsuper.model

data class BalanceInfoPageDomain(
    val text: String?,
    val description: String?,
    val analyticsPage: String?,
    val closeAction: CloseActionDomain?
)
