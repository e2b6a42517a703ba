/*
 * Combines a non-null account summary, account overview list, TellYourEmployer value and analytics
 * page string.
 */
package com.fenletra.netbank.data.essentialsuper.dto

data class Dashboard(
    val accountSummary: AccountSummary,
    val accountOverview: List<AccountOverview>,
    val tellYourEmployer: TellYourEmployer,
    val analyticsPage: String
)
