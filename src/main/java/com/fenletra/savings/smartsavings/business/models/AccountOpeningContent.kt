/*
 * Pairs the opening-page content for transaction accounts and savings accounts.
 */
package com.fenletra.savings.smartsavings.business.models

data class AccountOpeningContent(
    val openTransactionAccount: AccountOpeningPageContent,
    val openSavingsAccount: AccountOpeningPageContent
)
