/*
 * Bundles a nullable text, description and action string with nested balance, info action, banner
 * and page objects.
 */
package com.fenletra.netbank.data.essentialsuper.dto

data class BalanceSummary(
    val text: String?,
    val description: String?,
    val action: String?,
    val balanceInfo: BalanceInfo?,
    val infoAction: InfoAction?,
    val messageBanner: MessageBanner?,
    val balanceInfoPage: BalanceInfoPage?
)
