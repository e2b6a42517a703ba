/*
 * Holds nullable text, description, analytics page name and close action values; any of them may
 * be null.
 */
package com.fenletra.netbank.data.essentialsuper.dto

data class BalanceInfoPage(
    val text: String?,
    val description: String?,
    val analyticsPage: String?,
    val closeAction: CloseAction?
)
